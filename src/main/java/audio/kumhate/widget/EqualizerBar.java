/*
 * Builds one band control from a VerticalSeekBar whose progress 0..40 maps to values -20..+20,
 * with a frequency label below it. A user drag is turned into a value and passed to the listener,
 * and setValue goes the other way, from a value to a progress.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import audio.kumhate.interfaces.OnEqualizerBarChangeListener;

/**
 * A vertical bar for one equalizer band, labelled with its frequency, over the preamp's range of
 * -20 to +20.
 */
public class EqualizerBar extends LinearLayout {
    /**
     * Progress runs from 0 to 2 * RANGE with RANGE as the zero point, so progress 25 means +5.
     */
    private static final int RANGE = 20;

    private final VerticalSeekBar seekBar;
    private OnEqualizerBarChangeListener listener;

    public EqualizerBar(Context context, float band) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        seekBar = new VerticalSeekBar(context);
        seekBar.setMax(2 * RANGE);
        // Starts at the midpoint, which is value 0.
        seekBar.setProgress(RANGE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Passes on only moves made by the user, and only once a listener is set; before
                // that, drags change the bar silently.
                if (fromUser && listener != null)
                    listener.onProgressChanged(progress - RANGE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Zero height with weight 1 lets the bar take all the height the label leaves.
        addView(seekBar, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));

        TextView label = new TextView(context);
        // Values below 1000 are shown in Hz and the rest in rounded kHz: 60 gives "60\nHz", 14000
        // gives "14\nkHz", and 1500 gives "2\nkHz" because 1.5 rounds up.
        label.setText(band < 1000 ? Math.round(band) + "\nHz" : Math.round(band / 1000) + "\nkHz");
        addView(label);
    }

    /**
     * Moves the bar without reporting to the listener.
     */
    public void setValue(float value) {
        // Rounds to the nearest whole step, so 3.6 becomes value 4, which is progress 24.
        seekBar.setProgress(Math.round(value) + RANGE);
    }

    public void setListener(OnEqualizerBarChangeListener listener) {
        this.listener = listener;
    }
}
