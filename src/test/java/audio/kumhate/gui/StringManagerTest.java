/*
 * Feeds percent-encoded paths to StringManager and pins its three splits: the folder name and the
 * file title come back decoded, while the folder path keeps its encoding and drops the final
 * segment.
 */
package audio.kumhate.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Folder name, folder path and title of a path. */
public class StringManagerTest {
    private final StringManager strings = new StringManager();

    @Test
    public void urlEncodedPath() {
        String path = "/sdcard/My%20Music/a%2Bb.mp3";
        assertEquals("My Music", strings.getFolderName(path));
        assertEquals("/sdcard/My%20Music", strings.getFolderPath(path));
        assertEquals("a+b.mp3", strings.getFolderTitle(path));
    }

    @Test
    public void pathWithoutASlash() {
        // Without any slash both folder getters throw StringIndexOutOfBoundsException, yet a
        // single slash is enough to yield a folder name.
        assertThrows(StringIndexOutOfBoundsException.class, () -> strings.getFolderName("a%20b.mp3"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> strings.getFolderPath("a%20b.mp3"));
        assertEquals("a b.mp3", strings.getFolderTitle("a%20b.mp3"));
        assertEquals("My Music", strings.getFolderName("My%20Music/a.mp3"));
    }
}
