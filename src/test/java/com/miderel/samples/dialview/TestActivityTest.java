/*
 * Drives the dial sample under Robolectric with synthetic touches and checks the text it shows,
 * the vibration it asks for and what its DialModel reports. touch() turns an angle into a point
 * around the dial's centre, so the drag tests speak in degrees.
 */
package com.miderel.samples.dialview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** The dial sample: dragging the dial shows the nick and vibrates once per change. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void draggingTheDialShowsTheNickAndVibrates() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dial = activity.findViewById(R.id.dial);
        TextView text = activity.findViewById(R.id.text);
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        // Down at 0 degrees, then moves to 15, 25 and 35: each step 10 degrees further must add
        // one nick, show it and vibrate.
        touch(dial, MotionEvent.ACTION_DOWN, 0);
        for (int nick = 1; nick <= 3; nick++) {
            ShadowVibrator.reset();
            touch(dial, MotionEvent.ACTION_MOVE, 5 + 10 * nick);
            assertEquals(String.valueOf(nick), text.getText().toString());
            // Pattern {0, 10} is no delay then 10 ms on; repeat -1 plays it once.
            assertArrayEquals(new long[] {0, 10}, vibrator.getPattern());
            assertEquals(-1, vibrator.getRepeat());
        }
        ShadowVibrator.reset();
        // 38 degrees is 3 past the last nick, so the text stays 3 and nothing vibrates.
        touch(dial, MotionEvent.ACTION_MOVE, 38);
        assertEquals("3", text.getText().toString());
        assertNull(vibrator.getPattern());
    }

    @Test
    public void oneDragOfTwoTurnsCountsEveryNick() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        DialView dial = activity.findViewById(R.id.dial);
        TextView text = activity.findViewById(R.id.text);
        List<String> shown = new ArrayList<>();
        dial.getModel().addListener((sender, nicks) -> shown.add(text.getText().toString()));
        // -90 to 630 degrees in 5-degree steps spans two turns, 720 degrees, so 72 nicks at one
        // per 10 degrees, counted on past each full turn.
        for (int degrees = -90; degrees <= 630; degrees += 5)
            touch(dial, degrees == -90 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, degrees);
        assertEquals(72, shown.size());
        for (int nick = 1; nick <= 72; nick++)
            assertEquals(String.valueOf(nick), shown.get(nick - 1));
    }

    @Test
    public void modelStopsAtItsEndsAndANoChangeTellsNoOne() {
        DialModel model = new DialModel();
        List<Integer> told = new ArrayList<>();
        model.addListener((sender, nicks) -> told.add(nicks));
        // Range is -100 to 100 and listeners get the applied change: 150 stops at 100 (told 100),
        // 1 and 0 change nothing, -250 stops at -100 (told -200), -1 changes nothing.
        for (int nicks : new int[] {150, 1, 0, -250, -1})
            model.rotate(nicks);
        assertEquals(-100, model.getCurrentNick());
        assertEquals(Arrays.asList(100, -200), told);
    }

    private static void touch(View view, int action, double degrees) {
        // r is half the smaller half-size, so a 200x100 view gives centre 100,50 and r 25; 0
        // degrees points right and 90 points down.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        double a = Math.toRadians(degrees);
        MotionEvent event = MotionEvent.obtain(0, 0, action, cx + r * (float) Math.cos(a), cy + r * (float) Math.sin(a), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
