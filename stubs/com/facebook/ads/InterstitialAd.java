// Stand-in for the Facebook ad service (no network): loaded once loadAd was called; show() puts up
// a plain placeholder, and closing it unloads the ad and tells the listener set by then.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    /**
     * This never calls onAdLoaded or onError, which the real service sends once loading ends.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Facebook ad").setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loaded = false;
                        if (listener != null)
                            listener.onInterstitialDismissed(InterstitialAd.this);
                    }
                }).show();
        if (listener != null)
            listener.onInterstitialDisplayed(this);
    }
}
