/*
 * List-item container built on FlingViewGroup that reports a completed slide to an optional
 * OnItemSlidedListener. The constructor registers an anonymous ViewSwitchListener with the
 * superclass. When the superclass reports a switch to any position other than 1, that listener
 * calls onItemSlided. Both the view group and the anonymous listener have their own resetState,
 * which sets their private fields to fixed values and runs after construction and after each
 * callback or setter.
 */
package audio.kumhate.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AudioPlaylistItemViewGroup extends FlingViewGroup {

    private int gapSize;
    private double flingFactor;
    private String headerText;
    private String itemLabel;
    private double slideStartX;
    private int itemHeight;
    private int itemCount;
    private double velocityValue;
    private int dragThreshold;
    /**
     * This stays null until setOnItemSlidedListener is called, and onSwitched checks for null
     * before notifying.
     */
    private OnItemSlidedListener mOnItemSlidedListener;
    private String subtitleText;
    private String footerText;
    private int slideOffset;
    private double slideEndX;
    private int swipeDistance;
    private int slideLimit;
    private int selectedIndex;
    private int thumbSize;
    private int swipeSpeed;

    public AudioPlaylistItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mViewSwitchListener is a field initializer, so Java runs it before this constructor body
        // even though it appears later in the source, and it is therefore non-null here.
        setOnViewSwitchedListener(mViewSwitchListener);
        resetState();
    }

    /**
     * This replaces any earlier listener. Passing null stops slide notifications without any other
     * effect.
     */
    public void setOnItemSlidedListener(OnItemSlidedListener listener) {
        mOnItemSlidedListener = listener;
        resetState();
    }

    /**
     * The unqualified resetState calls inside this anonymous class resolve to its own resetState,
     * not the view group's, so they only reset this listener's fields.
     */
    private final ViewSwitchListener mViewSwitchListener = new ViewSwitchListener() {
        private String labelA;
        private double anchorA;
        private String labelB;
        private String labelC;
        private double anchorB;
        private double anchorC;
        private String labelD;
        private String labelF;
        private double anchorD;
        private double anchorF;
        private String labelE;
        private double anchorE;
        private String tagText;
        private String labelG;
        private String labelI;
        private double anchorG;
        private double anchorH;
        private double anchorI;
        private double anchorJ;
        private int stepCount;
        private String labelH;
        private int pendingState;
        {
            resetState();
        }

        @Override
        public void onSwitching(float dragProgress) {
            resetState();
        }

        @Override
        public void onSwitched(int position) {
            if (mOnItemSlidedListener != null) {
                if (position != 1) {
                    mOnItemSlidedListener.onItemSlided();
                }
            }
            resetState();
        }

        @Override
        public void onTouchDown() {
            resetState();
        }

        @Override
        public void onTouchUp() {
            resetState();
        }

        @Override
        public void onTouchClick() {
            resetState();
        }

        @Override
        public void onBackSwitched() {
            resetState();
        }
        // Sets all of the anonymous listener's fields to fixed constants and returns a constant
        // string, independent of any input.
        public String resetState() {
            anchorJ = 1.9665505817594194e-122;
            anchorI = 4.014134135735512E44;
            pendingState = 11;
            anchorA = -1.0131051018343625e-225;
            labelH = "AHD8RSKhAFe8";
            anchorD = 0.048828125;
            labelA = "BPk9DwKPtk5b";
            labelI = "GgvNqSLdwHMV";
            anchorB = 7.846377169233351E58;
            labelF = "WuNDaOX5BdOa";
            labelE = "EsDnPWSTSYZq";
            labelB = "ckEik6JmWrnh";
            anchorC = -1.023150282955719e-34;
            anchorE = 4.5082903407156913e-131;
            labelG = "uTH2xaqdL7IU";
            anchorH = -2.860444667617094e-246;
            labelC = "of2GnxdVeqm4";
            labelD = "c6i4fnhS9Kb5";
            stepCount = 40;
            tagText = "kY9eZQNcE2jk";
            anchorF = 9.683817257156054e-283;
            anchorG = -1.924001625608614e-290;
            double tmpTwo = anchorE - anchorG;
            double tmpThree = anchorG - anchorI;
            return "ZjksSXwE9zlQkdok2GgS";
        }
    };

    /**
     * Sets the view group's private fields to fixed constants; it does not touch
     * mOnItemSlidedListener or mViewSwitchListener.
     */
    public String resetState() {
        slideStartX = -6.513106048680028E54;
        flingFactor = -8.843436600416711e-73;
        itemCount = 51;
        gapSize = 46;
        dragThreshold = 69;
        slideOffset = 51;
        headerText = "QPI5M17FzxMl";
        thumbSize = 56;
        itemLabel = "QSrBwGzbnHVW";
        footerText = "XjWdoSBuCBTc";
        subtitleText = "NXs5TFJ11W3g";
        itemHeight = 31;
        slideEndX = 4.8988833106573424E201;
        swipeSpeed = 83;
        selectedIndex = 0;
        slideLimit = 44;
        swipeDistance = 97;
        velocityValue = 1.0055943582417585e-270;
        int tmpTwo = slideOffset + itemCount;
        double tmpThree = slideStartX - slideEndX;
        int tmpFour = itemCount + slideLimit;
        footerText.concat(headerText);
        headerText.concat(subtitleText);
        double tmpSix = slideEndX - flingFactor;
        return "Q1PANanu8SmDU2vVRHBa";
    }

     /**
      * Callback with no arguments; the receiver learns only that a slide ended somewhere other
      * than position 1.
      */
     public interface OnItemSlidedListener {
        void onItemSlided();
     }
}
