// Stand-in for appcompat's ActionBarActivity, which no reachable registry serves: a support-v4
// FragmentActivity whose support action bar hands on to the platform action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

    /**
     * This is never null here, unlike appcompat, which gives null when there is no action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
