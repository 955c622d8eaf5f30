/*
 * Works as a horizontal pager. Every child is measured to this view's full width and placed in a
 * row, and the view scrolls to show the child at mCurrentView. A drag past the touch slop scrolls
 * the content and reports fractional progress. On release the view snaps to the nearest page and
 * reports a switch, a return to the same page, or a click. Every touch calls the listener with no
 * null check, so the listener has to be set before touches arrive.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays its children side by side, each as wide as itself, and shows one at a time, starting on the
 * middle one (position 1). A horizontal drag moves them; on release or cancel it settles on the nearest child.
 */
public class FlingViewGroup extends ViewGroup {
    /**
     * Distance in pixels a finger must move from its down point before the gesture counts as a
     * drag.
     */
    private final int mTouchSlop;
    /**
     * Index of the page shown. onLayout scrolls back to it, so a re-layout keeps the same page.
     */
    private int mCurrentView = 1;
    private float mInitialX;
    /**
     * The x of the previous event, used to scroll in steps.
     */
    private float mLastX;
    private boolean mDragging;
    private ViewSwitchListener mViewSwitchListener;

    public FlingViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewSwitchedListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Forces each child to exactly this view's width so it fills one page; the child's height
        // follows the parent's height spec.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, heightMeasureSpec);
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        // Height is that of the tallest child, fitted to the parent's constraint by resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        // Re-applies the scroll for the current page after every layout; at width 400, page 1
        // gives scroll x 400.
        scrollTo(mCurrentView * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = x;
                // Each gesture starts as a possible click until it moves past the slop.
                mDragging = false;
                mViewSwitchListener.onTouchDown();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point rather than the last event, so small slow moves
                // still add up; once set, dragging stays on for the rest of the gesture.
                if (Math.abs(x - mInitialX) > mTouchSlop)
                    mDragging = true;
                if (mDragging) {
                    int maxScroll = (getChildCount() - 1) * getWidth();
                    // Scrolls by the finger's step since the last event, against its direction,
                    // clamped to the first and last page; with 3 children of width 400 the scroll
                    // stays within 0..800.
                    scrollTo(Math.max(0, Math.min(maxScroll, getScrollX() + (int) (mLastX - x))), 0);
                    // Progress is the scroll measured in page widths, so scroll 600 at width 400
                    // reports 1.5.
                    mViewSwitchListener.onSwitching((float) getScrollX() / getWidth());
                }
                // Updated even before the slop is passed, so the first drag step covers only the
                // movement since the previous event, not the whole distance from the down point.
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mViewSwitchListener.onTouchUp();
                // With no drag, an up counts as a click, while a cancel reports nothing more.
                if (!mDragging) {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        mViewSwitchListener.onTouchClick();
                    break;
                }
                // Snaps to the nearest page: scroll 600 at width 400 is 1.5, which rounds to page
                // 2, while 580 is 1.45 and stays on page 1.
                int position = Math.round((float) getScrollX() / getWidth());
                scrollTo(position * getWidth(), 0);
                // Reports a switch only when the page differs from the one shown before the
                // gesture.
                if (position != mCurrentView) {
                    mCurrentView = position;
                    mViewSwitchListener.onSwitched(position);
                } else {
                    mViewSwitchListener.onBackSwitched();
                }
                break;
        }
        return true;
    }

    public interface ViewSwitchListener {
        void onSwitching(float progress);

        void onSwitched(int position);

        void onTouchDown();

        void onTouchUp();

        void onTouchClick();

        void onBackSwitched();
    }
}
