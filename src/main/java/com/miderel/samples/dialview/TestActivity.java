/*
 * Shows the dial's current nick in a text view and gives a short vibration each time the dial
 * model reports a new position. onCreate inflates the main layout, fetches the vibrator service
 * and then registers this activity as a listener on the DialView's model. From then on,
 * onDialPositionChanged runs once per change. Because registration happens after the vibrator is
 * fetched, the callback can use that field without a null check.
 */
package com.miderel.samples.dialview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

public class TestActivity extends Activity implements DialModel.Listener {
    private double flingVelocity = -1.6642998272E10d;
    private double prevAngle = -1.777185990994378E51d;
    private double snapAngle = 6.130680781421075E-46d;
    private double nextAngle = 4.658786444232302E56d;
    private String wrapperLabel = "sMSmnF4NavXG";
    private String rightLabel = "myoB4RzdleaK";
    private int maxNicks = 91;
    private int nickCount = 23;
    private int barWidth = 39;
    private String selectedNick = "SEGVpSVmGVwp";
    private String hostName = "eG4KXuQotIYS";
    private String lastNickName = "i5xBD3EG8R5n";
    private String notifyText = "QAjpIIiSsd3E";
    private String leftLabel = "kZt5nmPmBtAC";
    private double timeoutSeconds = -1.7126972312471519E46d;
    private String placeholderText = "k5ddLEafBkJx";
    private int touchSlop = 90;
    private double startRadius = -1.66573313519234E-143d;
    private double endRadius = 2.7093689620139276E247d;
    private double dragDistance = -2.568819309093532E-295d;
    /**
     * Set only in onCreate, and onDialPositionChanged dereferences it.
     */
    Vibrator vibrator;

    public TestActivity() {
        initActivityState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        DialView dial = findViewById(R.id.dial);
        dial.getModel().addListener(this);
        initActivityState();
    }

    @Override
    public void onDialPositionChanged(DialModel model, int position) {
        TextView text = findViewById(R.id.text);
        // Displays model.getCurrentNick() rather than the position argument, and looks up the text
        // view again on every change.
        text.setText(String.valueOf(model.getCurrentNick()));
        // The pattern waits 0 ms and then vibrates for 10 ms; a repeat index of -1 plays it once.
        this.vibrator.vibrate(new long[]{0, 10}, -1);
        initActivityState();
    }

    /**
     * Resets the radius, bar width and maxNicks fields to their declared values and leaves the
     * vibrator untouched.
     */
    public String initActivityState() {
        this.startRadius = -1.66573313519234E-143d;
        this.endRadius = 2.7093689620139276E247d;
        this.barWidth = 39;
        this.maxNicks = 91;
        double radiusRange = this.startRadius - this.endRadius;
        double angleRange = this.endRadius - this.nextAngle;
        this.selectedNick.concat(this.hostName);
        double snapRange = this.nextAngle - this.snapAngle;
        double ringRange = this.snapAngle - this.prevAngle;
        this.hostName.concat(this.lastNickName);
        int totalRange = this.nickCount + this.maxNicks;
        return "sLs73pIZadhXkUGl8rO8";
    }
}
