/*
 * Holds a stroke paint and a float array set from outside. Each setter asks for a redraw, and
 * onDraw builds a new path from the current array every time.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import audio.kumhate.util.Util;

/**
 * Draws its values as one line across its width, from 0 at the bottom to 80 at the top.
 */
public class LineChartView extends View {
    private static final float MAX_VALUE = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] data;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 2 dp, converted with the system density.
        paint.setStrokeWidth(Util.convertDpToPx(2));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setChartData(float[] data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs at least two points, so null, empty or one-value data draws nothing.
        if (data == null || data.length < 2)
            return;
        Path path = new Path();
        for (int i = 0; i < data.length; i++) {
            // Points are spread evenly: 5 values on a 400 px view step x by 100, with the last at
            // 400.
            float x = i * getWidth() / (data.length - 1f);
            // Values are not clamped, so above 80 a point lies above the top edge and below 0 it
            // lies under the bottom. At height 200, value 20 gives y 150.
            float y = getHeight() * (1 - data[i] / MAX_VALUE);
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
