/*
 * Activity subclass that adds no behavior of its own.
 */
package audio.kumhate.widget;

import android.app.Activity;

public class MainActivity extends Activity {

}
