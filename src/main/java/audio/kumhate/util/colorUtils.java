package audio.kumhate.util;

import android.graphics.Color;

public class colorUtils {

    /**
     * The colour darkened by the given fraction (0.1 is 10% darker), alpha kept.
     */
    public static int darken(int color, double fraction) {
        // Channels are truncated, not rounded: red 255 at fraction 0.1 gives 229.
        double keep = 1 - fraction;
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
