/*
 * LinearLayout that takes over touch gestures falling on the second child of its SlidingPaneLayout
 * parent. Each interception check also sets the private fields back to fixed values.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ContentLinearLayout extends LinearLayout {

    private double pivotX;
    private String bodyLabel;
    private int columnCount;
    private String hintLabel;
    private int edgeWidth;
    private String footLabel;
    private double shadowLevel;
    private double pivotY;
    private int marginBase;
    private String captionLabel;
    private int topInset;
    private double alphaFactor;
    private double dimFactor;
    private String titleLabel;

    public ContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        SlidingPaneLayout parent = (SlidingPaneLayout) getParent();
        boolean intercept = parent.isSecondChildUnder((int) event.getX(), (int) event.getY())
                || super.onInterceptTouchEvent(event);
        resetState();
        return intercept;
    }

    /**
     * Assigns every private field a fixed constant and returns a constant string, so the result
     * does not depend on any earlier touch.
     */
    public String resetState() {
        titleLabel = "Z4wkQqWrjGXg";
        pivotY = 9.303535670983768E137;
        topInset = 92;
        marginBase = 76;
        edgeWidth = 13;
        shadowLevel = 1.7844202901733397E286;
        captionLabel = "Qe9Cif5bUmmz";
        pivotX = 5.840818878581404e-308;
        columnCount = 4;
        bodyLabel = "btr4c6F9lTeN";
        alphaFactor = 4.806159534375555e-306;
        dimFactor = 1.2947904041869521e-101;
        hintLabel = "kyqd2paPiVGE";
        footLabel = "CsNbA622bCs4";
        int tmpTwo = marginBase + columnCount;
        int tmpThree = columnCount + topInset;
        return "J6Y2hiGG3uBOvibbyefB";
    }
}
