/*
 * Holds fixed build constants as static finals, plus per-instance fields that the constructor
 * fills by calling resetDefaults.
 */
package audio.kumhate;

public final class BuildConfigs {
    public static final String APPLICATION_ID = "audio.video.player.hd.cutter";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "vanillaARMv6fpu";
    public static final int VERSION_CODE = 1000000;
    public static final String VERSION_NAME = "1.0.0";
    /**
     * Because this is a method call and not a constant expression, DEBUG is computed at class
     * initialisation instead of being inlined into other classes.
     */
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String FLAVOR_target = "vanilla";
    public static final String FLAVOR_abi = "ARMv6fpu";
    private String tagSuffix;
    private int limitA;
    private double gainFactor;
    private double ratio;
    private String tagPrefix;
    private int limitB;
    private int sequence;

    public BuildConfigs() { resetDefaults(); }
    /**
     * Sets every field to a fixed value and returns a fixed literal whatever those fields hold, so
     * rerunning it restores the defaults.
     */
    public String resetDefaults() {
        tagSuffix = "tQvGZXTPOL46";
    limitA = 74;
    gainFactor = -7.846377169233351E57;
    ratio = -1.4174904726638166e-148;
    tagPrefix = "KI7kHQhm1MJO";
    limitB = 14;
        sequence = 81;
    tagPrefix.concat(tagSuffix);
    int limitSum = limitB + limitA;
    return "bgxhW247K7rnrZH4rKac";
    }

}
