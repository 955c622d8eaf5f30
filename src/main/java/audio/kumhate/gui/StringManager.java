/*
 * Slices slash-separated paths into their parent folder, the folder's own name, or the final
 * segment, and percent-decodes the returned names as UTF-8. Each path method works only on its
 * argument, then calls initializeState, which reassigns every instance field to the same fixed
 * values. The constructor calls it as well. No path result reads those fields, and the string
 * initializeState returns is ignored by its callers.
 */
package audio.kumhate.gui;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringManager {

	private String sixthToken;
	private String seventhToken;
	private int fourthCount;
	private double thirdValue;
	private String ninthToken;
	private double secondValue;
	private double ninthValue;
	private String firstToken;
	private double fourthValue;
	private String fourthToken;
	private int secondCount;
	private String eighthToken;
	private int thirdCount;
	private double sixthValue;
	private double tenthValue;
	private double fifthValue;
	private double seventhValue;
	private double firstValue;
	private String fifthToken;
	private String secondToken;
	private double eighthValue;
	private String tenthToken;
	private int firstCount;
	private String thirdToken;

	public StringManager() {
		initializeState();
	}

    /**
     * Returns the decoded name of the directory that directly contains the final segment, for
     * example "music/My%20Band/song.mp3" gives "My Band".
     */
    public String getFolderName(String path) {
		// A path with no "/" makes lastIndex -1, so the substring below throws
		// StringIndexOutOfBoundsException.
		int lastIndex = path.lastIndexOf("/");
		String folderName = path.substring(0, lastIndex);
		// If the parent part has no "/", lastIndex is -1 and the whole parent part becomes the
		// folder name.
		lastIndex = folderName.lastIndexOf("/");
		int endIndex = folderName.length();
		folderName = folderName.substring(lastIndex + 1, endIndex);

		try {
			// URLDecoder also turns "+" into a space, so "a+b" comes back as "a b".
			folderName = URLDecoder.decode(folderName, "UTF-8");
		}
		catch (UnsupportedEncodingException ex) {
			// If decoding fails, the name is returned still percent-encoded.
			ex.printStackTrace();
		}

		initializeState();

        return folderName;
    }
	
    /**
     * Returns everything before the final "/", undecoded, so "a/b/c.mp3" gives "a/b", and a path
     * without "/" throws.
     */
    public String getFolderPath(String path) {
		int lastIndex = path.lastIndexOf("/");
		String folderName = path.substring(0, lastIndex);

		initializeState();

        return folderName;
    }	
	
    /**
     * Returns the decoded final segment: "a/b%20c" gives "b c", a trailing "/" gives an empty
     * string, and a path without "/" is returned whole.
     */
    public String getFolderTitle(String path) {
        int lastIndex = path.lastIndexOf("/");
        int endIndex = path.length();
        String folderName = path.substring(lastIndex + 1, endIndex);

		try {
			folderName = URLDecoder.decode(folderName, "UTF-8");
		}
		catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}

		initializeState();
		
        return folderName;
    }

	/**
	 * Sets every field to a constant, so repeated calls leave the same state.
	 */
	public String initializeState() {

		firstToken = "XCuCi4iyCcAZ";
		firstValue = 7.756690544817194E-187;
		secondValue = 5.728988666769511E67;
		secondToken = "qeWbg9biJ7d4";
		thirdValue = -2.6394650180636584E-148;
		fourthValue = 6.537020994037752E-130;
		thirdToken = "ZfodEbiAymYC";
		fourthToken = "ehlGS4Q3sANO";
		firstCount = 66;
		secondCount = 35;
		thirdCount = 5;
		fifthToken = "tbKCCxMpzO9c";
		fourthCount = 81;
		sixthToken = "nuVU1TuG2Mkp";
		fifthValue = 6.791759309120034E-72;
		seventhToken = "B7mHaALPsN9W";
		sixthValue = -3.096216671303398E140;
		eighthToken = "QpiunZzeJuoD";
		seventhValue = 4.380442163509679E94;
		eighthValue = -5.2494017394792286E101;
		ninthValue = 3.767170357009451E-103;
		ninthToken = "sEUPJavzCTvf";
		tenthToken = "rwrMnCZWq6iq";
		tenthValue = 7.042174734318268E84;
		
		// These locals are computed from the just-set fields and are not returned or stored.
		double firstDifference = eighthValue - fourthValue;
		int firstSum = secondCount + firstCount;
		double secondDifference = fourthValue - sixthValue;
		double thirdDifference = sixthValue - thirdValue;
		int secondSum = firstCount + thirdCount;
		int thirdSum = thirdCount + fourthCount;
		double fourthDifference = thirdValue - ninthValue;
		
        return "ilYE2EUDaeAaStRaeQdk";
    }

}
