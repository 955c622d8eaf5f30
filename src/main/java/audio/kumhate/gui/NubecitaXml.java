package audio.kumhate.gui;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the remote config: one layout element per layout entry and one adtype element per ad-type
 * entry, each holding child elements named as the fields of XmlInfo. Other elements are skipped.
 */
public class NubecitaXml {

    private List<XmlInfo> layouts;
    private List<XmlInfo> adtypes;

    /**
     * One entry of the config. A field that the document leaves out keeps its default here.
     */
    public static class XmlInfo {
        public String messageEn = "";
        public String messageEs = "";
        public String buttonYesEn = "";
        public String buttonYesEs = "";
        public String buttonNoEn = "";
        public String buttonNoEs = "";
        public int forceExit = -1;
        public int admob = -1;
        public int appnext = -1;
        public int staticAds = -1;
        public int exitadFB = -1;
        public int exitadAppnext = -1;
    }

    /**
     * Fetches the document at url and parses it; true when both worked. On false the entries of
     * the last good read stay.
     */
    public boolean read(Context context, String url) {
        // Parsed into fresh lists that replace the fields only after the whole document is read. A
        // failed read leaves the previous lists, which are null before the first success.
        List<XmlInfo> layouts = new ArrayList<XmlInfo>();
        List<XmlInfo> adtypes = new ArrayList<XmlInfo>();
        try (InputStream in = open(url)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            XmlInfo entry = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                // getName is null for text events; calling equals on the literal handles that.
                boolean entryTag = "layout".equals(name) || "adtype".equals(name);
                // Closing an entry ends it, so child elements outside any entry are ignored.
                if (event == XmlPullParser.END_TAG && entryTag) {
                    entry = null;
                } else if (event == XmlPullParser.START_TAG && entryTag) {
                    // Added as soon as it opens, so an empty element still yields an entry holding
                    // only defaults.
                    entry = new XmlInfo();
                    (name.equals("layout") ? layouts : adtypes).add(entry);
                } else if (event == XmlPullParser.START_TAG && entry != null) {
                    // nextText moves to the matching end tag. A child with nested elements throws
                    // XmlPullParserException and fails the whole read.
                    setField(entry, name, parser.nextText().trim());
                }
            }
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        this.layouts = layouts;
        this.adtypes = adtypes;
        return true;
    }

    /**
     * The start screen reads the config on its main thread, so a stalled server gives up after
     * these timeouts and the screen goes on with its defaults.
     */
    private static InputStream open(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // Both limits are in milliseconds. The read limit applies to each blocking read, not to
        // the whole download.
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        return connection.getInputStream();
    }

    private static void setField(XmlInfo entry, String name, String value) {
        try {
            // getField finds public fields only, so element names must match field names exactly,
            // case included.
            Field field = XmlInfo.class.getField(name);
            // Only int and String fields exist. An int value must parse as a decimal int, and an
            // optional sign is allowed.
            if (field.getType() == int.class)
                field.setInt(entry, Integer.parseInt(value));
            else
                field.set(entry, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // not a field of an entry: skipped
        }
    }

    /**
     * Null until a read has succeeded.
     */
    public List<XmlInfo> layoutTypes() {
        return layouts;
    }

    public List<XmlInfo> adTypes() {
        return adtypes;
    }
}
