package audio.kumhate.util;

import android.content.SharedPreferences;

/**
 * Keeps a float array under one key, as its values joined by commas.
 */
public class Preferences {

    /**
     * Null when nothing is stored under the key.
     */
    public static float[] getFloatArray(SharedPreferences pref, String key) {
        // Any part that is not a number makes parseFloat throw NumberFormatException.
        String stored = pref.getString(key, null);
        if (stored == null)
            return null;
        String[] parts = stored.split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++)
            values[i] = Float.parseFloat(parts[i]);
        return values;
    }

    public static void putFloatArray(SharedPreferences.Editor editor, String key, float[] values) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < values.length; i++)
            stored.append(i == 0 ? "" : ",").append(values[i]);
        editor.putString(key, stored.toString());
    }
}
