/*
 * An Android activity that overrides nothing, keeping Activity's default behaviour.
 */
package audio.kumhate;

import android.app.Activity;

public class CutterActivity extends Activity {
}
