package audio.kumhate.gui;

import android.app.Activity;

/**
 * Declares an Activity with no behaviour of its own.
 */
public class TertiaryActivity extends Activity {
}
