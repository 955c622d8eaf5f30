/*
 * Reuses the horizontal SeekBar by swapping width and height in sizing and measuring, rotating the
 * canvas when drawing, and working out progress from the touch's y itself. It keeps the change
 * listener in its own field without handing it to the superclass, and calls it only from its own
 * touch handling.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn and dragged vertically, 0 at the bottom. Its listener hears the user's moves
 * only, not setProgress.
 */
public class VerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the swapped size to the superclass, so it lays out its track along this view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured with the specs swapped, and swapping the result back gives a
        // tall, narrow view.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating by -90 degrees stands the track upright with its start at the bottom, and the
        // translate by -height brings the rotated drawing back into view.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // the thumb is placed along the height, as the bar is drawn
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Kept here and not given to super, so progress set through setProgress reaches no
        // listener.
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null)
                    listener.onStartTrackingTouch(this);
                // the touch point sets the progress, as a move does
            case MotionEvent.ACTION_MOVE:
                // The top of the view maps to max and the bottom to 0: with max 40 and height 400,
                // y 100 gives 40 - 10 = 30.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                // Touches above or below the bar are clamped to 0..max.
                progress = Math.max(0, Math.min(getMax(), progress));
                // The listener hears only real changes, so a move within one step stays silent.
                if (progress != getProgress()) {
                    setProgress(progress);
                    if (listener != null)
                        listener.onProgressChanged(this, progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null)
                    listener.onStopTrackingTouch(this);
                break;
        }
        // Returns true for every action so the view keeps getting the rest of the gesture.
        return true;
    }
}
