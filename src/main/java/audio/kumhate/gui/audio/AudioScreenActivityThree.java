/*
 * Declares an Activity subclass with an empty body and no overrides.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;

public class AudioScreenActivityThree extends Activity {
}
