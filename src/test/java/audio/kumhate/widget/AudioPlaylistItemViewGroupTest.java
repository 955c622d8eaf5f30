/*
 * Builds a fresh three-child AudioPlaylistItemViewGroup laid out at 300 by 50 and counts its slide
 * callbacks while synthetic horizontal touch sequences move it. With that width the middle child
 * sits at scrollX 300 and the last at 600, the positions the asserts check.
 */
package audio.kumhate.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Swiping a playlist item (FlingViewGroup of three children) away from the middle. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlaylistItemViewGroupTest {
    private int slides;

    @Test
    public void swipingAwayReportsOnceAndSpringBackOrTapDoNot() {
        // A 200 px drag to the left and one to the right each count as one slide.
        drag(item(), 250, 150, 50, 50);
        assertEquals(1, slides);
        drag(item(), 50, 150, 250, 250);
        assertEquals(2, slides);
        AudioPlaylistItemViewGroup item = item();
        // A 50 px drag springs back to the middle and a plain tap counts nothing.
        drag(item, 150, 120, 100, 100);
        drag(item, 150, 150);
        assertEquals(2, slides);
        assertEquals(300, item.getScrollX());
    }

    @Test
    public void dragStopsAtTheLastChildAndReturningToTheMiddleIsNoSlide() {
        AudioPlaylistItemViewGroup item = item();
        // Dragging 1190 px left stops at the last child; coming back to the middle is no new
        // slide.
        drag(item, 290, 0, -900, -900);
        assertEquals(600, item.getScrollX());
        drag(item, 10, 200, 310, 310);
        assertEquals(300, item.getScrollX());
        assertEquals(1, slides);
    }

    @Test
    public void aCancelledDragSettlesOnTheNearestChild() {
        AudioPlaylistItemViewGroup item = item();
        // A CANCEL ending still settles: 50 px stays on the middle child, 200 px reaches the last
        // and counts a slide.
        touch(item, MotionEvent.ACTION_CANCEL, 150, 120, 100, 100);
        assertEquals(300, item.getScrollX());
        touch(item, MotionEvent.ACTION_CANCEL, 250, 150, 50, 50);
        assertEquals(600, item.getScrollX());
        assertEquals(1, slides);
    }

    private AudioPlaylistItemViewGroup item() {
        AudioPlaylistItemViewGroup item = new AudioPlaylistItemViewGroup(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++)
            item.addView(new View(item.getContext()));
        item.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        item.layout(0, 0, 300, 50);
        item.setOnItemSlidedListener(() -> slides++);
        return item;
    }

    private static void drag(View view, float... xs) {
        touch(view, MotionEvent.ACTION_UP, xs);
    }

    private static void touch(View view, int last, float... xs) {
        for (int i = 0; i < xs.length; i++) {
            // The first x is a DOWN, the last ends with the given action, the rest are MOVEs, all
            // at mid height with event time i ms.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? last : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i, action, xs[i], 25, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
