/*
 * Declares an Activity subclass that adds no members or overrides.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;

public class AudioScreenActivityFour extends Activity {
}
