/*
 * Defines the color-picker preference key constant and keeps a set of private fields that are
 * filled with fixed values on construction.
 */
package audio.kumhate.util;

public class keysPreference {

    // Color Keys
    public static final String COLORPICK = "color_pick";

    private int defaultVolume;
    private double saturationLevel;
    private String titleText;
    private String summaryText;
    private int brightnessIndex;
    private double gammaLevel;
    private double alphaLevel;
    private int contrastIndex;
    private String keyName;
    private int toneIndex;
    private int gridColumns;
    private int fallbackIndex;

    /**
     * Construction always runs resetDefaults, so a new instance starts in the same state.
     */
    public keysPreference() {
        resetDefaults();
    }

    /**
     * Assigns all twelve private fields fixed values without reading any input, so repeated calls
     * always produce identical state and the same returned string.
     */
    public String resetDefaults() {
        defaultVolume = 20;
        saturationLevel = 5.3439897617101904E166;
        titleText = "Mc55kNybjTxA";
        summaryText = "JDQMvNw7vReH";
        brightnessIndex = 45;
        gammaLevel = 2.3646862246096134e-11;
        alphaLevel = -1.0800005623654998e-89;
        contrastIndex = 21;
        keyName = "W1Py49nh3wwr";
        toneIndex = 69;
        gridColumns = 15;
        fallbackIndex = 80;
        double tmpOne = saturationLevel - gammaLevel;
        int tmpTwo = contrastIndex + toneIndex;
        return "kbRiuIGKHkidMyatZC3p";
    }
}
