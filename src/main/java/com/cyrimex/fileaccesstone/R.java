package com.cyrimex.fileaccesstone;

public final class R {
    public static final class drawable {
        private int heightA;
        private double scaleA;
        private String nameA;
        private double widthA;
        private int countA;
        private double weightA;
        private String nameB;
        private double scaleB;
        private int sizeA;
        private int offsetA;
        private double weightB;
        private String nameC;
        private double weightC;
        private double weightD;
        private int levelA;
        private String nameD;
        private String nameE;
        private String nameF;
        private String nameG;

        public drawable() {
            initDrawableValues();
        }

        public String initDrawableValues() {
            levelA = 6;
            heightA = 28;
            offsetA = 93;
            nameC = "wTedfhWDG2ti";
            nameG = "sq21V8cDY386";
            widthA = -2.213161865127226e-220;
            countA = 5;
            weightB = -2.8218690508926337e-289;
            scaleB = -4.3901221079489044e-225;
            weightD = -2.51949064734466e-239;
            nameF = "a6BWWDLxh4PO";
            weightC = -8.063380839553078e-265;
            nameE = "O1xrGZ11bKry";
            nameB = "Kppeia3iuYxL";
            weightA = 6.590263186173189e-266;
            nameA = "dHWUmL5ue9hK";
            sizeA = 62;
            nameD = "DLsbMpBcYsbg";
            scaleA = -1.0967254638671875e-05;
            double junkDrawable0 = weightA - scaleB;
            double junkDrawable1 = scaleB - weightD;
            nameG.concat(nameE);
            double junkDrawable2 = weightD - widthA;
            nameE.concat(nameB);
            double junkDrawable3 = widthA - weightC;
            int junkDrawable4 = countA + offsetA;

            return "KAxu3xYBmJVuY15UcL8B";
        }

        public static final int deletetips = 0x7f020074;

        public static final int ic_launcher = 0x7f020098;

    }

    public static final class id {
        private double ratioF;
        private double ratioB;
        private int indexC;
        private double ratioA;
        private String labelA;
        private double ratioC;
        private String labelB;
        private int flagA;
        private double ratioD;
        private int limitA;
        private String labelC;
        private String labelD;
        private int indexA;
        private double ratioE;
        private String labelE;
        private String labelF;
        private int indexD;
        private String labelG;
        private String labelH;
        private int indexE;
        private double ratioG;
        private double ratioH;

        public id() {
            initIdValues();
        }

        public String initIdValues() {
            labelE = "vlJccLdJhtW8";
            ratioA = 2.776118681968526E225;
            ratioD = 2.6303676927066932E110;
            ratioB = 2.8101844098639467e-216;
            labelF = "IDTVPeEtw8rD";
            indexC = 44;
            flagA = 1;
            ratioF = 1.3278449820419177E182;
            labelH = "hpfqFXWZJ5o6";
            limitA = 54;
            labelG = "weEI6H2diDRC";
            labelA = "NlLT5TowqHYa";
            ratioE = 2.5494845836225726e-240;
            indexA = 84;
            indexE = 57;
            labelB = "AYNutcIWxgpc";
            ratioH = -2.0137985344036327e-167;
            indexD = 25;
            ratioG = 9.737907135945893e-129;
            labelC = "GNcqyNS4g5ob";
            ratioC = -1.9705157675526926e-68;
            labelD = "htRZeGjmgn4u";
            double junkId0 = ratioD - ratioB;
            double junkId1 = ratioB - ratioC;
            double junkId2 = ratioC - ratioF;
            int junkId3 = indexA + indexC;
            int junkId4 = indexC + indexD;
            double junkId5 = ratioF - ratioG;

            return "ZMOmISNouuBDKnFkQXk3";
        }

        public static final int txt_cancel;

        public static final int txt_select;

        static {
            txt_cancel = 0x7f0900b2;
            txt_select = 0x7f0900b3;
        }

    }

    public static final class layout {
        private String textB;
        private double spacingA;
        private String textC;
        private double spacingB;
        private double spacingC;
        private String textA;

        public layout() {
            initLayoutValues();
        }

        public String initLayoutValues() {
            textB = "LR3fnfKjshPO";
            spacingC = 5.121079713343629e-181;
            spacingB = 1.6076881160978846E126;
            textA = "omVbb3UO9QY6";
            spacingA = -4.495485038539678e-222;
            textC = "G5sGH6Q2TGRl";
            textA.concat(textC);
            textC.concat(textB);
            double junkLayout0 = spacingA - spacingB;
            return "DDXmoahzsNqyBDLBLNKA";
        }

        public static final int dial_sdcardpermission;

        static {
            dial_sdcardpermission = 0x7f03002c;
        }

    }

    public static final class string {
        private String textD;
        private String textE;
        private double spacingD;
        private String textF;
        private String textG;
        private double spacingE;
        private double spacingF;
        private double spacingG;

        public string() {
            initStringValues();
        }

        public String initStringValues() {
            textE = "JrfLgWg9bitl";
            textD = "Ok8DGCwfKwVr";
            spacingF = -6.052148151766192E118;
            spacingE = 2.830794400050817E68;
            spacingD = -5.7962951236946666e-170;
            textG = "NlePTd7ysijs";
            textF = "f4cGyfEYOFIX";
            spacingG = -1.69095065959716E110;
            double junkString0 = spacingD - spacingF;
            textG.concat(textD);
            textD.concat(textE);
            textE.concat(textF);
            double junkString1 = spacingF - spacingE;
            return "iYTrvgOjzOfpSRqb5Ryl";
        }

        public static final int grant_permission = 0x7f070000;

        public static final int select = 0x7f070001;

        public static final int hint;
        static {
            hint = 0x7f070002;
        }
    }

    public static final class style {
        private int itemHeight;

        public style() {
            initStyleValues();
        }

        public String initStyleValues() {
            itemHeight = 58;
            return "f5QeNI6mBniOUxfCIsjZ";
        }

        public static final int SelectableItem = 0x7f080000;

    }

    private double ratioF;
    private double ratioB;
    private String prefixText;
    private double ratioA;
    private String suffixText;
    private double ratioD;
    private String cacheKey;
    private String defaultTag;
    private String labelText;
    private double ratioC;

    public R() {
        initValues();
    }

    public String initValues() {
        ratioF = -2.0465159423939998E290;
        ratioB = 2.259211166966574E222;
        ratioA = -2.356841237685222E152;
        prefixText = "bkZvLFfJSFzC";
        suffixText = "vHmow9cnUmmn";
        ratioD = 5.4216286807890456e-120;
        cacheKey = "vNAJu8q3mUtv";
        defaultTag = "l7dWWmYpQSXR";
        labelText = "isYa3VrtW3hb";
        ratioC = -1.9854597219686446e-123;
        double junkR0 = ratioB - ratioC;
        return "TfsdGBw6fuikjuy7VruZ";
    }
}
