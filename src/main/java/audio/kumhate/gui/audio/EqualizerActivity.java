package audio.kumhate.gui.audio;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts the audio equalizer.
 */
public class EqualizerActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EqualizerFragment()).commit();
    }
}
