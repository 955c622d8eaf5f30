/*
 * Defines an Activity subclass whose body is empty, inheriting everything.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;

public class AudioScreenActivityOne extends Activity {
}
