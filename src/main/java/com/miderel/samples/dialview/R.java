package com.miderel.samples.dialview;

public final class R {
    private int pageLimit;
    private int ringCount;
    private String headerText = "GNmEBk6OwAqZ";
    private String prefixText = "FlahuB8RB27E";
    private String footerText = "unnGWHCdnwhB";
    private String hintText = "yPuKULMCF5zf";
    private String suffixText = "ThbHiqEg6E9A";
    private String captionText = "vYp4ZxR3IN5E";
    private String subtitleText = "XnYghZ9hekSi";
    private String altLabel = "AbrVWSDYgy2p";
    private String titleText = "pP6qZWUhT99S";
    private int tickCount = 59;
    private int dotCount = 91;
    private double minSweep = -2.736111111599121E286d;
    private double maxSweep = 4.804810770435008E257d;
    private double fullSweep = -2.0004043298639563E242d;
    private double sweepLimit = -3.7807226792378935E210d;
    private double innerRadius = 2.588449845256445E-31d;
    private double outerRadius = 2.5764595078388533E-229d;
    private double midRadius = -3.79596049073481E70d;
    private double baseRadius = 1.9656826079092814E-236d;
    private double tickWidth = -9.663676416E9d;

    public R() {
        initConstants();
    }

    public String initConstants() {
        this.pageLimit = 22;
        this.ringCount = 7;
        double radiusDiff = this.innerRadius - this.midRadius;
        double radiusSpan = this.midRadius - this.fullSweep;
        this.titleText.concat(this.captionText);
        this.captionText.concat(this.suffixText);
        int totalRange = this.dotCount + this.pageLimit;
        this.suffixText.concat(this.footerText);
        double sweepSpan = this.fullSweep - this.baseRadius;
        int pageSpan = this.pageLimit + this.ringCount;
        return "h2k6YfNQVm8lPXiEZKuw";
    }

    public static final class drawable {
        private double fadeRatio;
        private String bgName = "EHy1vxJAap2U";
        private String shadowLabel = "vGD3qL6rrFa7";
        private String shineName = "BYKRR6OnlzE5";
        private String accentName = "kC3YmHzTjFVF";
        private String tintName = "ukIBOaSl7V7T";
        private String borderColorName = "MP73Foo5FTBs";
        private String markerName = "PYvyTQMQwbMV";
        private String frameName = "RO7rBKUYfS9v";
        private double dialPadding = 6.145483390576342E-158d;
        private double arcWidth = -4.066061859118938E282d;
        private double pivotY = -1.2367005637626496E-228d;
        private double pivotX = 3.639676909556486E54d;
        private double glowRadius = 9.952649716064427E207d;
        private double glowAlpha = -1.318092902837957E-243d;
        private double minAngle = -1.125899906842624E16d;
        public static final int icon = 2130837762;
        public static final int dial_texture = 2130837621;

        public drawable() {
            initDrawableState();
        }

        public String initDrawableState() {
            this.fadeRatio = -3.360429999849565E-150d;
            double innerSpan = this.pivotY - this.arcWidth;
            double outerSpan = this.arcWidth - this.dialPadding;
            this.frameName.concat(this.shineName);
            return "Be1KGJeR4rTKIWDRre2L";
        }
    }

    public static final class id {
        private double dialStep;
        private double dialSpan = 1.1203692035978681E182d;
        private int slotCount;
        private String knobName = "t6cBYQSMaFTN";
        private String iconName = "jIgGaWbba6h9";
        private String bodyText = "creJa8adicO6";
        private String selectionName = "B3UwHTTjpRgX";
        private String labelTag = "hfmJDjit6q6n";
        private String labelLabel = "LcKfT3kOqoyU";
        private int rowIndex = 15;
        private int ringOffset = 51;
        private double bezelWidth = -6.819831532519088E-253d;
        private double tickRatio = -3.1199314352736114E-232d;
        private double anchorOffset = 8.878060214727238E251d;
        private double hubRadius = 2.173362978918411E-70d;
        public static final int text = 2131296448;
        public static final int dial = 2131296461;

        public id() {
            initIdState();
        }

        public String initIdState() {
            this.dialStep = -3.122502256758253E-17d;
            this.slotCount = 96;
            this.bodyText.concat(this.iconName);
            int totalRange = this.slotCount + this.rowIndex;
            double tickSpan = this.dialStep - this.tickRatio;
            this.iconName.concat(this.knobName);
            this.knobName.concat(this.labelTag);
            int interSpan = this.rowIndex + this.ringOffset;
            return "t9sXuZV3aBpXgNGfjDSU";
        }
    }

    public static final class layout {
        private int leftMargin;
        private int gridColumns;
        private String captionTag = "ldZXfPfsNICs";
        private String rowTag = "CjR1JWU2iE6X";
        private String buttonLabel = "RBnXoG1P5eOJ";
        private String dividerName = "KcbeO6feng9n";
        private String toolbarName = "VIgXTOzeq4rF";
        private String groupName = "i8UvlCTBkugN";
        private String sectionName = "zMJezDSg6E6u";
        private String headerTag = "NrcrB4AnlVJo";
        private String rootTag = "VSF8nAQ4f94d";
        private int topMargin = 17;
        private int cellCount = 20;
        private int padding = 57;
        private int frameCount = 78;
        private double bottomInset = -3.0897850755446055E307d;
        private double edgeInset = 2.139822312550308E21d;
        private double rightInset = 1.097489724720466E143d;
        private double panelScale = -3.1757315306547506E-263d;
        private double thumbSize = -4.644832780824794E-144d;
        private double highlightRatio = -6.682673295155385E-152d;
        private double marginScale = 6.3838095644899926E-133d;
        private double cornerRadius = 8.95154479182736E65d;
        private double shadowOffset = -3.743106036130323E39d;
        private int gridSpacing = 49;
        private int rowSpan = 72;
        private int columnSpan = 39;
        public static final int main = 2130903106;

        public layout() {
            initLayoutState();
        }

        public String initLayoutState() {
            this.edgeInset = 2.139822312550308E21d;
            this.gridColumns = 30;
            this.leftMargin = 76;
            int totalRange = this.leftMargin + this.gridColumns;
            int pageSpan = this.gridColumns + this.columnSpan;
            this.captionTag.concat(this.rowTag);
            int slotSpan = this.columnSpan + this.rowSpan;
            double rowSpan = this.marginScale - this.panelScale;
            int slotSpanFallback = this.rowSpan + this.frameCount;
            this.rowTag.concat(this.buttonLabel);
            this.buttonLabel.concat(this.dividerName);
            return "eKmMeNHEmDX2nYV7Gi1d";
        }
    }

    public static final class raw {
        private String soundName = "NUEllUOOXhx3";
        private String trackName = "LkKlcilxUodV";
        private String cueName = "h9LE9WCkm3vT";
        private String clipName = "s73dsnW97mAP";
        private String codecName = "AUz24NFK7N1n";
        private double bufferSize = 27648.0d;
        private String durationTime = "xQvTdgBtUjQi";
        private int fadeGain = 29;
        private int pitchRatio = 48;
        private double maxGainRatio = 9.969209968386869E36d;
        private double baseSampleRate = 3.6761710928521125E148d;
        private double filterCut = 2.930462555965107E-178d;
        private double durationMs = -2.0443099122256527E-234d;
        private double bandWidth = 2.0859248397665138E95d;
        public static final int click_sound = 2131099648;

        public raw() {
            initRawState();
        }

        public String initRawState() {
            this.cueName.concat(this.soundName);
            this.soundName.concat(this.clipName);
            return "jUQcCYV2KEYFnUmNIxD9";
        }
    }

    public static final class string {
        private String shortLabel = "U7w1GURXTCaH";
        private String longLabel = "hDGPhxaWjlWb";
        private String appTag = "k6VUziJnlSCC";
        private int fontSize = 67;
        private int lineSpacing = 30;
        private int maxLines = 60;
        private double letterSpacing = -3.1724272966445615E-117d;
        private int widthHint = 85;
        private int offsetX = 24;
        private int offsetY = 8;
        private double minScale = 6.404820609821643E72d;
        private double maxScale = 2.1185174153878655E92d;
        public static final int hello = 2131165231;
        public static final int app_name = 2131165232;

        public string() {
            initStringState();
        }

        public String initStringState() {
            this.widthHint = 85;
            this.offsetX = 24;
            int hintRange = this.widthHint + this.offsetX;
            double scaleRange = this.minScale - this.maxScale;
            this.shortLabel.concat(this.longLabel);
            int offsetRange = this.offsetX + this.offsetY;
            return "BVaBSusC7UfQ2JP1qDWX";
        }
    }
}
