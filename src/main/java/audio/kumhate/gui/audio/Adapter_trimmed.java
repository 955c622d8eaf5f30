/*
 * Shows a list of strings as rows inflated from row_trimmed, with each entry's text in txt_title.
 * getView reuses a recycled row when one is passed in; otherwise it inflates a new row and
 * attaches a ViewHolder as the row's tag, so later binds skip the findViewById lookup. The
 * constructor and every getView call run resetState, and each new ViewHolder runs resetFields,
 * setting the extra fields to fixed values.
 */
package audio.kumhate.gui.audio;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import audio.kumhate.R;

import java.util.ArrayList;

public class Adapter_trimmed extends ArrayAdapter<String> {

    private final Activity context;
    /**
     * Raw list that is the same object handed to the superclass; getView reads elements through
     * toString, so it needs no cast.
     */
    private final ArrayList names;
    
    private int colorIndex;
    private double scaleFactor;
    private int lineCount;
    private int fontSize;
    private int columnCount;
    private int borderWidth;
    private int marginTop;
    private int paddingLeft;
    private int sizeLimit;
    private int rowSpacing;
    
    private String prefixText;
    private String suffixText;

    private int gapWidth;
    private double ratio;

    public Adapter_trimmed(Activity context, ArrayList<String> names) {

        super(context, R.layout.row_trimmed, names);
        this.context = context;
        this.names = names;
        
        resetState();
    }

    static class ViewHolder {

        public TextView txt_title;

        private int widthHint;
        private String hintText;
        private int offsetY;
        private double weightValue;
        private int heightHint;
        private String subtitleText;
        private String footerText;
        private int indexValue;
        private double decayRate;
        private String titleText;
        private double midValue;
        private int offsetX;
        private double limitValue;
        private int radiusValue;
        private String captionText;
        private double startValue;

        ViewHolder() {
            resetFields();
        }

        // Assigns fixed values to the holder's filler fields; the results are never used.
        public String resetFields() {
            startValue = -1.1896602362417106E-117;
            indexValue = 75;

            decayRate = 6.90392837078224E+210;
            radiusValue = 92;

            captionText = "VKD4paiGJNk8";
            midValue = -5.6093919263490485E+143;

            offsetY = 58;
            offsetX = 67;

            titleText = "zmkZS7cg9Zta";
            heightHint = 70;

            widthHint = 64;
            hintText = "hzX1cKmpFj8J";

            weightValue = -0.017578125;
            footerText = "srvlLhLC4jHp";

            limitValue = -3.640703509684099E176;
            subtitleText = "RPI1uDDwS9G6";

            // String.concat returns a new string and leaves both operands unchanged.
            titleText.concat(subtitleText);
            subtitleText.concat(footerText);

            double diffA = weightValue - midValue;
            int sumB = indexValue + widthHint;
            double diffB = midValue - decayRate;

            return "azHQIxeEGiCj4HxcAD5I";
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        
        // A null view means there is no row to recycle, so a row is inflated and given its holder
        // before the tag is read below.
        if (rowView == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            rowView = inflator.inflate(R.layout.row_trimmed, null);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.txt_title = rowView.findViewById(R.id.txt_title);

            rowView.setTag(viewHolder);
        }

        // The cast holds only for rows this adapter inflated, because each of them gets a
        // ViewHolder tag when it is created.
        ViewHolder holder = (ViewHolder) rowView.getTag();
        // Position must be within the list's size, or get throws; a null element would fail at
        // toString.
        String title = names.get(position).toString();

        holder.txt_title.setText(title);
        
        // Runs on every bind, not only when a row is first created.
        resetState();

        return rowView;
    }

    // Assigns fixed values to the adapter's filler fields; the results are never used.
    public String resetState() {
        colorIndex = 74;
        scaleFactor = -3.48449143727041E+43;
        lineCount = 52;

        fontSize = 28;
        columnCount = 7;

        borderWidth = 76;
        marginTop = 82;

        paddingLeft = 47;
        sizeLimit = 51;

        rowSpacing = 27;
        prefixText = "dJAzGufqqbBf";

        gapWidth = 11;
        suffixText = "CcYwgn4UXkAl";

        ratio = 1.3053361068147572E-237;

        // The concatenated string is discarded, so prefixText keeps its assigned value.
        prefixText.concat(suffixText);

        return "BGzfigZgKPbTeBWotnKz";
    }
}
