/*
 * An Android activity that adds no code to the Activity base class.
 */
package audio.kumhate;

import android.app.Activity;

public class PlaybackActivity extends Activity {
}
