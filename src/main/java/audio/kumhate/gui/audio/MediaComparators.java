/*
 * Supplies static comparators that order MediaWrapper items by title, location, length, album,
 * artist, genre, or disc and track number. String keys go through one case-insensitive helper that
 * places null before non-null. When their key ties, the album, artist and genre comparators fall
 * back in a chain: genre to artist to album to location. An instance initializer also fills a set
 * of private fields with fixed values through initDefaults whenever the class is instantiated.
 */
package audio.kumhate.gui.audio;

import audio.kumhate.MediaWrapper;

import java.util.Comparator;

public class MediaComparators {

    // Case-insensitive comparison where null values sort before non-null ones
    private static int nullInsensitiveStringCompare(String lhs, String rhs) {
        int compare;
        // True when exactly one side is null; for example lhs null and rhs "a" gives -1, so the
        // null sorts first.
        if (lhs == null ^ rhs == null) {
            compare = lhs != null ? 1 : -1;
        } else if (lhs == null && rhs == null) {
            compare = 0;
        } else {
            // Reached only when both are non-null, where "abc" and "ABC" compare as 0.
            compare = String.CASE_INSENSITIVE_ORDER.compare(lhs, rhs);
        }
        return compare;
    }

    /**
     * Orders by title alone, so equal titles compare as 0 with no further tie-break.
     */
    public static final Comparator<MediaWrapper> byName = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            return nullInsensitiveStringCompare(mw1.getTitle(), mw2.getTitle());
        }
    };

    /**
     * Orders by location string, and also serves as the last tie-break for byAlbum and every
     * comparator chained through it.
     */
    public static final Comparator<MediaWrapper> byMRL = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            return nullInsensitiveStringCompare(mw1.getLocation(), mw2.getLocation());
        }
    };
    
    public static final Comparator<MediaWrapper> byLength = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int compare;

            // Longer media sorts first: lengths 300 and 120 give -1, the reverse of natural
            // ascending order.
            if (mw1.getLength() > mw2.getLength())
                compare = -1;
            else if (mw1.getLength() < mw2.getLength())
                compare = 1;
            else
                compare = 0;

            return compare;
        }
    };

    public static final Comparator<MediaWrapper> byAlbum = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int compare;
            compare = nullInsensitiveStringCompare(mw1.getAlbum(), mw2.getAlbum());
            // Items on the same album, or both without one, are then ordered by location.
            if (compare == 0)
                compare = byMRL.compare(mw1, mw2);
            return compare;
        }
    };

    public static final Comparator<MediaWrapper> byArtist = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int compare;
            compare = nullInsensitiveStringCompare(mw1.getReferenceArtist(), mw2.getReferenceArtist());
            // Equal or both-null artists fall through to album, then location.
            if (compare == 0)
                compare = byAlbum.compare(mw1, mw2);
            return compare;
        }
    };

    public static final Comparator<MediaWrapper> byGenre = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int compare;
            compare = nullInsensitiveStringCompare(mw1.getGenre(), mw2.getGenre());
            // Genre ties cascade through artist, album and location, so two items compare as 0
            // only when all four keys match.
            if (compare == 0)
                compare = byArtist.compare(mw1, mw2);
            return compare;
        }
    };

    public static final Comparator<MediaWrapper> byTrackNumber = new Comparator<MediaWrapper>() {
        @Override
        public int compare(MediaWrapper mw1, MediaWrapper mw2) {
            int compare;
            // Disc number outranks track number, so disc 1 track 9 sorts before disc 2 track 1;
            // both keys ascend.
            if (mw1.getDiscNumber() < mw2.getDiscNumber())
                compare = -1;
            else if (mw1.getDiscNumber() > mw2.getDiscNumber())
                compare = 1;
            else if (mw1.getTrackNumber() < mw2.getTrackNumber())
                compare = -1;
            else if (mw1.getTrackNumber() > mw2.getTrackNumber())
                compare = 1;
            else
                compare = 0;
            return compare;
        }
    };

    /**
     * Assigns a fixed literal to every settingValue field and returns a fixed string; no previous
     * value is read, so repeated calls restore the same state.
     */
    public String initDefaults() {
        settingValue1 = 84;
        settingValue6 = "lzBYLlT3xDtW";
        settingValue16 = 5.917131072189345e-131;
        settingValue7 = "WQUsxk9F59mJ";
        settingValue3 = 55;
        settingValue5 = 3.324621101670178E101;
        settingValue4 = "YoBtK5SjA2qx";
        settingValue22 = 4.324329693391507E258;
        settingValue18 = 0;
        settingValue8 = "HIXbwXP59KDQ";
        settingValue2 = 2.408173546789575E106;
        settingValue13 = 57;
        settingValue17 = "YcTmJqVL8lNd";
        settingValue24 = "xQOTHMHovpQE";
        settingValue21 = 64;
        settingValue10 = "byP9CTXIgvrC";
        settingValue23 = 17;
        settingValue9 = 53;
        settingValue14 = 79;
        settingValue11 = 92;
        settingValue12 = 30;
        settingValue20 = -2.932623761251836E253;
        settingValue19 = -3.7632429002127764E77;
        settingValue15 = 1.4714931434137582E297;
        return "FYNRUET24vg4781WD2gX";
    }

    private int settingValue1;
    private double settingValue2;
    private int settingValue3;
    private String settingValue4;
    private double settingValue5;
    private String settingValue6;
    private String settingValue7;
    private String settingValue8;
    private int settingValue9;
    private String settingValue10;
    private int settingValue11;
    private int settingValue12;
    private int settingValue13;
    private int settingValue14;
    private double settingValue15;
    private double settingValue16;
    private String settingValue17;
    private int settingValue18;
    private double settingValue19;
    private double settingValue20;
    private int settingValue21;
    private double settingValue22;
    private int settingValue23;
    private String settingValue24;

    {
        // Runs for each new instance before any constructor body; the field declarations have no
        // initializers, so they do not overwrite the values set here.
        initDefaults();
    }
    
}
