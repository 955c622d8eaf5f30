/*
 * Runs VideoEqualizerActivity under Robolectric with the gesture and engine helpers of the audio
 * equalizer test. Here the toggle sits in the content layout, the preamp is dragged horizontally
 * and a close image ends the activity. As in the audio test, the engine array is the preamp
 * followed by ten bands, a bar's progress is its value plus 20, and the engine only gets values
 * while the toggle is on.
 */
package audio.kumhate.gui.video;

import static audio.kumhate.gui.audio.EqualizerFragmentTest.*;
import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import audio.kumhate.R;
import audio.kumhate.util.VLCInstance;

import com.miderel.samples.dialview.DialView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The video equalizer (J8) in its host activity. */
@RunWith(RobolectricTestRunner.class)
public class VideoEqualizerFragmentTest {
    private ActivityController<VideoEqualizerActivity> c;

    @Before
    public void reset() {
        VLCInstance.get().setEqualizer(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    private <T extends View> T v(int id) {
        return c.get().findViewById(id);
    }

    private ToggleButton open() {
        c = Robolectric.buildActivity(VideoEqualizerActivity.class).setup();
        idle();
        return v(R.id.equalizer_button);
    }

    private void preampUp() {
        SeekBar preamp = v(R.id.equalizer_preamp);
        // Releasing at the right edge, mid height, takes the preamp to its maximum, 20.
        drag(preamp, preamp.getWidth(), preamp.getHeight() / 2f);
    }

    @Test
    public void opensDrivesTheEngineAndCloses() throws Exception {
        ToggleButton toggle = open();
        assertFalse(toggle.isChecked());
        ViewGroup bands = v(R.id.equalizer_bands);
        assertEquals(10, bands.getChildCount());
        assertEquals("1\nkHz", ((TextView) ((ViewGroup) bands.getChildAt(4)).getChildAt(1)).getText());
        Spinner presets = v(R.id.equalizer_presets);
        assertEquals("Vocal", presets.getItemAtPosition(3));

        presets.setSelection(3);
        idle();
        // Vocal shows preamp 18 and band 0 at 17, the -2 and -3 the engine receives below.
        assertEquals(18, ((SeekBar) v(R.id.equalizer_preamp)).getProgress());
        assertEquals(17, bar(bands, 0));

        toggle.performClick();
        assertArrayEquals(new float[]{-2, -3, -2, 0, 3, 5, 5, 3, 0, -2, -3}, engine(), 0);
        // Band 9 goes to engine[10] as +10; the chart holds 50 for it.
        moveBar(bands, 9);
        assertEquals(50, curve(v(R.id.linechart))[9], 0);
        preampUp();
        turn(v(R.id.dial), 1);
        turn(v(R.id.trebledial), 1);
        // Both dials' forward half-turns put 3 in engine[2] and engine[9], replacing Vocal's -2 in
        // each.
        assertArrayEquals(new float[]{20, -3, 3, 0, 3, 5, 5, 3, 0, 3, 10}, engine(), 0);

        v(R.id.close_img).performClick();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void offKeepsTheEngineNullUntilSwitchedOn() {
        ToggleButton toggle = open();
        moveBar((ViewGroup) v(R.id.equalizer_bands), 1);
        preampUp();
        turn(v(R.id.dial), -1);
        turn(v(R.id.trebledial), -1);
        assertNull(engine());
        toggle.performClick();
        // engine[2] ends at -3, not the +10 of band 1, because the dial turned afterwards drives
        // that same slot; the treble dial gives -3 in engine[9].
        assertArrayEquals(new float[]{20, 0, -3, 0, 0, 0, 0, 0, 0, -3, 0}, engine(), 0);
        toggle.performClick();
        assertNull(engine());
    }

    @Test
    public void reopeningRestoresValuesPresetAndToggle() {
        open().performClick();
        ((Spinner) v(R.id.equalizer_presets)).setSelection(4);
        idle();
        moveBar((ViewGroup) v(R.id.equalizer_bands), 3);
        turn(v(R.id.trebledial), -1);
        // Finished and destroyed, then reopened: the preset, preamp, moved band 3 and treble dial
        // must all return.
        c.get().finish();
        c.pause().stop().destroy();

        ToggleButton toggle = open();
        assertTrue(toggle.isChecked());
        assertEquals(4, ((Spinner) v(R.id.equalizer_presets)).getSelectedItemPosition());
        assertEquals(15, ((SeekBar) v(R.id.equalizer_preamp)).getProgress());
        assertEquals(30, bar((ViewGroup) v(R.id.equalizer_bands), 3));
        assertEquals(-15, ((DialView) v(R.id.trebledial)).getModel().getCurrentNick());
        toggle.performClick();
        // Switching off and passing through pause and resume leaves the toggle off and keeps the
        // band and dial values.
        c.pause().resume();
        idle();
        assertFalse(toggle.isChecked());
        assertEquals(30, bar((ViewGroup) v(R.id.equalizer_bands), 3));
        assertEquals(-15, ((DialView) v(R.id.trebledial)).getModel().getCurrentNick());
    }
}
