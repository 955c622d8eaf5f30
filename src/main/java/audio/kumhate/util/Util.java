/*
 * Two small helpers: converting dp to pixels with the system display density, and saving
 * preference edits asynchronously with apply.
 */
package audio.kumhate.util;

import android.content.SharedPreferences;
import android.content.res.Resources;

public class Util {

    public static int convertDpToPx(int dp) {
        // Rounds to the nearest pixel, so 3 dp at density 1.5 gives 4.5, which becomes 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void commitPreferences(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
