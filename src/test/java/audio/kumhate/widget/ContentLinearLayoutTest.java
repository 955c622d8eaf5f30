/*
 * Checks under Robolectric that a ContentLinearLayout filling a SlidingPaneLayout keeps down
 * touches that fall inside the pane's second child from its own child, and passes the rest on.
 * pane() builds a laid-out 300x300 pane, touch() dispatches a down to it, and the inner view logs
 * each down it gets into reached.
 */
package audio.kumhate.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The content pane keeps touches over the sliding pane's second child (100x100, top right). */
@RunWith(RobolectricTestRunner.class)
public class ContentLinearLayoutTest {
    /**
     * Downs the inner view got, as "x,y"; JUnit makes a fresh instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> reached = new ArrayList<>();

    @Test
    public void touchOverTheSecondChildIsIntercepted() {
        SlidingPaneLayout pane = pane(true);
        // 250,50 falls in the second child's square (x 200 to 299, y 0 to 99) and is kept back;
        // 50,50 falls outside it and gets through.
        touch(pane, 250, 50);
        touch(pane, 50, 50);
        assertEquals(Arrays.asList("50,50"), reached);
    }

    @Test
    public void onlyTheSecondChildsBoundsCount() {
        SlidingPaneLayout pane = pane(true);
        // Edges: x 200 and 299,99 are inside the square, while x 199 and y 100 are just outside.
        touch(pane, 200, 0);
        touch(pane, 199, 0);
        touch(pane, 299, 99);
        touch(pane, 299, 100);
        touch(pane(false), 250, 50);
        assertEquals(Arrays.asList("199,0", "299,100", "250,50"), reached);
    }

    private SlidingPaneLayout pane(boolean withSecondChild) {
        Context context = RuntimeEnvironment.getApplication();
        SlidingPaneLayout pane = new SlidingPaneLayout(context, null);
        ContentLinearLayout content = new ContentLinearLayout(context, null);
        View inner = new View(context);
        // Logs downs only and consumes every event; content fills the pane from 0,0, so the logged
        // coordinates match the pane's.
        inner.setOnTouchListener((v, e) -> e.getAction() != MotionEvent.ACTION_DOWN || reached.add((int) e.getX() + "," + (int) e.getY()));
        content.addView(inner, -1, -1);
        pane.addView(content, -1, -1);
        if (withSecondChild)
            pane.addView(new View(context), new FrameLayout.LayoutParams(100, 100, Gravity.END));
        int spec = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        pane.measure(spec, spec);
        pane.layout(0, 0, 300, 300);
        return pane;
    }

    private static void touch(View view, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
