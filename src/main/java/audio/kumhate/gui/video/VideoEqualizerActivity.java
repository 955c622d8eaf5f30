/*
 * Shows a VideoEqualizerFragment filling the window's content area.
 */
package audio.kumhate.gui.video;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts the video equalizer.
 */
public class VideoEqualizerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring, because the fragment manager brings back the earlier fragment
        // and adding it again would give two.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoEqualizerFragment()).commit();
    }
}
