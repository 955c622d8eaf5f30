package audio.kumhate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the content as its first child and the sliding pane, laid over it, as its second.
 */
public class SlidingPaneLayout extends FrameLayout {

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the point, in this layout's coordinates, lies inside the second child.
     */
    public boolean isSecondChildUnder(int x, int y) {
        View child = getChildAt(1);
        // Left and top are inclusive, right and bottom exclusive. Without a second child the
        // result is false.
        return child != null && x >= child.getLeft() && x < child.getRight()
                && y >= child.getTop() && y < child.getBottom();
    }
}
