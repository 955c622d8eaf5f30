// Stand-in for the Facebook ad service (no network): a banner that shows a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(59, 89, 152));
        setTextColor(Color.WHITE);
    }

    public void loadAd() {
        setText("Ad");
    }

    public void destroy() {
    }
}
