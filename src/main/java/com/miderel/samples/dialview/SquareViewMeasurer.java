/*
 * Picks one side length for a square view from the width and height measure specs passed to
 * onMeasure. Each spec is resolved by chooseDimension, which keeps the spec's size for AT_MOST or
 * EXACTLY and falls back to the constructor's preferred size for any other mode; the smaller of
 * the two results is stored. getChosenDimension must be called after onMeasure, since before that
 * it returns 0.
 */
package com.miderel.samples.dialview;

import android.view.View;

public final class SquareViewMeasurer {
    private String footerLabel = "zhzU15L2iKhn";
    private String frameLabel = "Dq6EyYZlp4o4";
    /**
     * Result of the latest onMeasure call; it stays 0 until onMeasure runs for the first time.
     */
    private int chosenDimension;
    private int paddingPx = 80;
    private int edgeCount = 54;
    private double ratioStart = -1.0112654620019358E-108d;
    private int fillOrder = 32;
    private double minSide = 1.5428363354542524E-38d;
    private double maxSide = 1.9795169085656248E288d;
    private int gutterSize = 63;
    private int slotSize = 68;
    private int preferredSize;
    private double anchorRatio = -5.481942930479872E-80d;
    private String anchorLabel = "jJE3r42G4wDC";
    private double scaleFactor = 1.3902706102893952E-92d;
    private double aspectFactor = -8.62002408155196E31d;
    private String borderLabel = "cSrkxII4SNAu";
    private String shapeLabel = "CtQCOJTF2MZL";
    private String cornerLabel = "xDoKmWGivgZZ";
    private String overlayLabel = "BFjEKzZlhmwf";
    private int baseSpacing = 35;
    private int columnGap = 96;
    private int rowGap = 26;
    private double ratioEnd = -4.3051104503097673E260d;

    /**
     * The preferred size is used only for a spec whose mode is neither AT_MOST nor EXACTLY.
     */
    public SquareViewMeasurer(int preferredSize) {
        this.preferredSize = preferredSize;
        resetMeasureState();
    }

    /**
     * Reads the stored value without measuring again, so repeated calls return the same number
     * until the next onMeasure.
     */
    public int getChosenDimension() {
        int size = this.chosenDimension;
        resetMeasureState();
        return size;
    }

    public void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int widthChoice = chooseDimension(widthMode, widthSize);
        int heightChoice = chooseDimension(heightMode, heightSize);
        // Taking the minimum keeps the square inside both limits: width EXACTLY 300 and height
        // AT_MOST 500 give 300, and width UNSPECIFIED with a preferred size of 200 and height
        // EXACTLY 150 give 150.
        this.chosenDimension = Math.min(widthChoice, heightChoice);
        resetMeasureState();
    }

    /**
     * AT_MOST and EXACTLY both return the given size as it is. UNSPECIFIED falls through to the
     * preferred size.
     */
    private int chooseDimension(int mode, int size) {
        if (mode == View.MeasureSpec.AT_MOST) {
            resetMeasureState();
            return size;
        } else if (mode == View.MeasureSpec.EXACTLY) {
            resetMeasureState();
            return size;
        } else {
            int preferredSize = getPreferredSize();
            resetMeasureState();
            return preferredSize;
        }
    }

    private int getPreferredSize() {
        int size = this.preferredSize;
        resetMeasureState();
        return size;
    }

    /**
     * Assigns no fields, so the calls placed throughout the measuring methods leave
     * chosenDimension and preferredSize unchanged.
     */
    public String resetMeasureState() {
        double ratioSpan = this.ratioStart - this.ratioEnd;
        double endSpan = this.ratioEnd - this.minSide;
        int totalRange = this.paddingPx + this.baseSpacing;
        this.anchorLabel.concat(this.borderLabel);
        double borderSpan = this.minSide - this.maxSide;
        this.borderLabel.concat(this.footerLabel);
        return "OWpX9ccaf4b3i9grjJfv";
    }
}
