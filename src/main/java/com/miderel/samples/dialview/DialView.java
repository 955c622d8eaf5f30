/*
 * Owns its own DialModel and redraws whenever the model reports a change, so callers who want the
 * position register through getModel. Size comes from a SquareViewMeasurer built with 100 dp in
 * pixels, and the view is always measured square. Touch angles around the centre become whole
 * steps of DEGREES_PER_NICK, each applied as a one-nick rotate call, so listeners get one event
 * per nick.
 */
package com.miderel.samples.dialview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring with a marker at the model's current nick. Dragging around its centre turns the model
 * nick by nick, clockwise up.
 */
public class DialView extends View {
    /**
     * With DialModel's limit of 100 nicks each way, 10 degrees per nick spans 1000 degrees each
     * way, nearly three turns.
     */
    private static final float DEGREES_PER_NICK = 10;

    private final DialModel model = new DialModel();
    private final SquareViewMeasurer measurer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;
    /**
     * The angle, in degrees, where the last whole nick was counted. It moves only by whole nicks,
     * so leftover movement carries over.
     */
    private float lastAngle;

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        measurer = new SquareViewMeasurer(Math.round(100 * density));
        paint.setStyle(Paint.Style.STROKE);
        // Default stroke of 3 dp in pixels, which setStrokeWidth can change.
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.DKGRAY);
        model.addListener(new DialModel.Listener() {
            @Override
            public void onDialPositionChanged(DialModel sender, int nicksChanged) {
                invalidate();
            }
        });
    }

    public DialModel getModel() {
        return model;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Insets the ring by the given pixels.
     */
    public void setoffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measurer.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = measurer.getChosenDimension();
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room inside the smaller half-side for the offset and one stroke width; a 200 px
        // side with offset 10 and stroke 6 gives radius 100 - 10 - 6 = 84.
        float radius = Math.min(cx, cy) - offset - paint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, paint);
        // Nick 0 points straight up (-90 degrees, as canvas y grows downward), and each nick turns
        // 10 degrees clockwise, so nick 9 points right.
        double angle = Math.toRadians(model.getCurrentNick() * DEGREES_PER_NICK - 90);
        canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(angle), cy + radius * (float) Math.sin(angle), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // atan2 of the offset from the centre gives -180..180 degrees, with 0 to the right and
        // angles growing clockwise on screen.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = angle - lastAngle;
                // Unwraps across the ±180 seam: going from 170 to -175 gives -345, which is
                // corrected to 15.
                while (delta > 180)
                    delta -= 360;
                while (delta < -180)
                    delta += 360;
                // Truncates toward zero, so 25 degrees makes 2 nicks and -25 makes -2; the 5 left
                // over stays in lastAngle.
                int nicks = (int) (delta / DEGREES_PER_NICK);
                // One call per nick; at the model's end the later calls change nothing and send no
                // event.
                for (int i = 0; i < Math.abs(nicks); i++)
                    model.rotate(Integer.signum(nicks));
                // Advances by the counted nicks only, not to the touch angle, so partial movement
                // adds up. It advances even when the model is held at its end.
                lastAngle += nicks * DEGREES_PER_NICK;
                return true;
        }
        // Other actions, such as up, go to the default handling.
        return super.onTouchEvent(event);
    }
}
