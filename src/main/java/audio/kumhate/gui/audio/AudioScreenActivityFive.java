/*
 * Declares an empty Activity subclass with no behavior of its own.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;

public class AudioScreenActivityFive extends Activity {
}
