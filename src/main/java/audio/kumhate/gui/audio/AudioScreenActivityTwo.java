/*
 * Defines an empty Activity subclass that relies entirely on Activity.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;

public class AudioScreenActivityTwo extends Activity {
}
