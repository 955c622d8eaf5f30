package audio.kumhate;

public final class BuildConfig {
    public static final boolean DEBUG = true;

    private String baseText;
    private int retryLimit;
    private double startScale;
    private int bufferSize;
    private int fadeSteps;
    private String suffixText;
    private int volumeLevel;
    private double endScale;
    public BuildConfig() { initFields(); }

    public String initFields() {
    baseText = "ttNYqauldeMw";
    retryLimit = 30;
    startScale = 8.962934927540729E216;
    bufferSize = 85;
        fadeSteps = 62;
        suffixText = "VXWlk1ezoAB6";
    volumeLevel = 27;
    endScale = -1.4403244020367905E229;
    baseText.concat(suffixText);
    double d = endScale - startScale;
    return "jaerBgfbpULEh4kk8usF";
    }

}
