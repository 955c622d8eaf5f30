/*
 * Runs EqualizerActivity under Robolectric, works its real views with synthetic touch gestures,
 * and checks both the widgets and the float array VLCInstance holds as the live equalizer. The
 * public static helpers are shared with the video equalizer test. Throughout, the engine array is
 * the preamp followed by the ten bands, and a bar's progress is its value plus 20. Values reach
 * the engine only while the toggle is on.
 */
package audio.kumhate.gui.audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import audio.kumhate.R;
import audio.kumhate.util.VLCInstance;
import audio.kumhate.widget.LineChartView;

import com.miderel.samples.dialview.DialView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The audio equalizer (J7) in its host activity. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    private ActivityController<EqualizerActivity> c;

    @Before
    public void reset() {
        VLCInstance.get().setEqualizer(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes x,y pairs: the first pair is a DOWN, every later pair a MOVE, and the last pair also
     * the UP, so one pair is a tap; the length must be even and at least two. All events share one
     * timestamp, and idling afterwards runs whatever the gesture posted.
     */
    public static void drag(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        int n = xy.length;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < n; i += 2)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[n - 2], xy[n - 1], 0));
        idle();
    }

    /** Half a turn, clockwise (+18 nicks) or not (-18). */
    public static void turn(View d, int dir) {
        float w = d.getWidth(), h = d.getHeight();
        // The finger goes from top centre to the right (dir 1) or left (dir -1) edge at mid
        // height, then to bottom centre, sweeping half a circle round the view's centre.
        drag(d, w / 2, 0, w / 2 + dir * w / 2, h / 2, w / 2, h);
    }

    /** Moves band bar i to a quarter below the top: +10. */
    public static void moveBar(ViewGroup bands, int i) {
        // Each band is a group whose child 0 is the SeekBar and child 1 the frequency label.
        View seek = ((ViewGroup) bands.getChildAt(i)).getChildAt(0);
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 4f);
    }

    public static int bar(ViewGroup bands, int i) {
        return ((SeekBar) ((ViewGroup) bands.getChildAt(i)).getChildAt(0)).getProgress();
    }

    public static float[] curve(View chart) throws Exception {
        Field f = LineChartView.class.getDeclaredField("data");
        f.setAccessible(true);
        return (float[]) f.get(chart);
    }

    public static float[] engine() {
        return VLCInstance.get().getEqualizer();
    }

    private <T extends View> T v(int id) {
        return c.get().findViewById(id);
    }

    private ToggleButton open() {
        // setup() carries the activity through create, start and resume; the toggle lives in the
        // action bar's custom view, not the content layout.
        c = Robolectric.buildActivity(EqualizerActivity.class).setup();
        idle();
        return c.get().getActionBar().getCustomView().findViewById(R.id.btn_togle);
    }

    private void leave() {
        // Finishing first, then pausing, stopping and destroying, takes the activity down as a
        // real exit; the reopening test expects its values back afterwards.
        c.get().finish();
        c.pause().stop().destroy();
    }

    @Test
    public void opensAndDrivesTheEngine() throws Exception {
        ToggleButton toggle = open();
        assertEquals("Equalizer", c.get().getActionBar().getTitle());
        assertFalse(toggle.isChecked());
        ViewGroup bands = v(R.id.equalizer_bands);
        assertEquals(10, bands.getChildCount());
        assertEquals("60\nHz", ((TextView) ((ViewGroup) bands.getChildAt(0)).getChildAt(1)).getText());
        assertEquals("16\nkHz", ((TextView) ((ViewGroup) bands.getChildAt(9)).getChildAt(1)).getText());
        Spinner presets = v(R.id.equalizer_presets);
        assertEquals(5, presets.getCount());
        assertEquals("Bass boost", presets.getItemAtPosition(1));

        // Idling lets the spinner's selection reach the views: Bass boost shows preamp 16 and band
        // 0 at 28, the -4 and 8 the engine receives once the toggle is on.
        presets.setSelection(1);
        idle();
        SeekBar preamp = v(R.id.equalizer_preamp);
        assertEquals(16, preamp.getProgress());
        assertEquals(28, bar(bands, 0));

        toggle.performClick();
        assertArrayEquals(new float[]{-4, 8, 7, 5, 2, 0, 0, 0, 0, 0, 0}, engine(), 0);
        // Band 2 lands in engine[3] because slot 0 is the preamp; the chart holds 50 for that +10
        // band.
        moveBar(bands, 2);
        assertEquals(10, engine()[3], 0);
        assertEquals(50, curve(v(R.id.linechart))[2], 0);
        drag(preamp, preamp.getWidth() / 2f, 0);
        turn(v(R.id.dial), 1);
        turn(v(R.id.trebledial), -1);
        // The dial's half-turn leaves engine[2] at 3 in place of the preset's 7, the treble dial's
        // reverse turn puts -3 in engine[9], and the preamp dragged to its top edge gives 20.
        assertArrayEquals(new float[]{20, 8, 3, 10, 2, 0, 0, 0, 0, -3, 0}, engine(), 0);
        shadowOf(c.get()).clickMenuItem(android.R.id.home);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void offKeepsTheEngineNullUntilSwitchedOn() {
        ToggleButton toggle = open();
        moveBar((ViewGroup) v(R.id.equalizer_bands), 0);
        SeekBar preamp = v(R.id.equalizer_preamp);
        drag(preamp, preamp.getWidth() / 2f, 0);
        turn(v(R.id.dial), -1);
        turn(v(R.id.trebledial), 1);
        assertNull(engine());
        toggle.performClick();
        // Band 0 becomes +10 in engine[1], the dial's reverse turn gives -3 in engine[2] and the
        // treble dial 3 in engine[9].
        assertArrayEquals(new float[]{20, 10, -3, 0, 0, 0, 0, 0, 0, 3, 0}, engine(), 0);
        toggle.performClick();
        assertNull(engine());
    }

    @Test
    public void reopeningRestoresValuesPresetAndToggle() {
        open().performClick();
        ((Spinner) v(R.id.equalizer_presets)).setSelection(2);
        idle();
        moveBar((ViewGroup) v(R.id.equalizer_bands), 0);
        turn(v(R.id.dial), 1);
        leave();

        ToggleButton toggle = open();
        assertTrue(toggle.isChecked());
        assertEquals(2, ((Spinner) v(R.id.equalizer_presets)).getSelectedItemPosition());
        assertEquals(16, ((SeekBar) v(R.id.equalizer_preamp)).getProgress());
        ViewGroup bands = v(R.id.equalizer_bands);
        assertEquals(30, bar(bands, 0));
        assertEquals(28, bar(bands, 9));
        assertEquals(15, ((DialView) v(R.id.dial)).getModel().getCurrentNick());
        toggle.performClick();
        leave();

        // Switched off before the exit, the toggle comes back off, yet the moved bar and dial are
        // still restored, also after a pause and resume.
        assertFalse(open().isChecked());
        c.pause().resume();
        idle();
        assertEquals(30, bar((ViewGroup) v(R.id.equalizer_bands), 0));
        assertEquals(15, ((DialView) v(R.id.dial)).getModel().getCurrentNick());
    }
}
