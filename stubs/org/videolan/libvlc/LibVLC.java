// Stand-in for the native media engine, which can't run here: only its equalizer, which keeps the
// values it is given. The preset table is this stand-in's own.
package org.videolan.libvlc;

public class LibVLC {
    private static final float[] BANDS = {60f, 170f, 310f, 600f, 1000f, 3000f, 6000f, 12000f, 14000f, 16000f};
    private static final String[] PRESETS = {"Flat", "Bass boost", "Treble boost", "Vocal", "Loudness"};
    // One row a preset: the preamp, then one value a band
    private static final float[][] PRESET_VALUES = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {-4, 8, 7, 5, 2, 0, 0, 0, 0, 0, 0},
            {-4, 0, 0, 0, 0, 0, 2, 5, 7, 8, 8},
            {-2, -3, -2, 0, 3, 5, 5, 3, 0, -2, -3},
            {-5, 6, 4, 0, 0, -2, 0, 0, 3, 5, 6}};

    private float[] equalizer;

    public float[] getBands() {
        return BANDS.clone();
    }

    public String[] getPresets() {
        return PRESETS.clone();
    }

    public float[] getPreset(int index) {
        return index < PRESET_VALUES.length ? PRESET_VALUES[index].clone() : null;
    }

    public void setEqualizer(float[] equalizer) {
        this.equalizer = equalizer == null ? null : equalizer.clone();
    }

    public float[] getEqualizer() {
        return equalizer;
    }
}
