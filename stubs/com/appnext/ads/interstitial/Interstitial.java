// Stand-in for the Appnext ad service (no network): loaded once loadAd was called; showAd() puts up
// a plain placeholder, and closing it unloads the ad and calls the callback set by then.
package com.appnext.ads.interstitial;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.appnext.core.callbacks.OnAdClosed;

public class Interstitial {
    private final Context context;
    private OnAdClosed onAdClosed;
    private boolean loaded;

    public Interstitial(Context context, String placementId, InterstitialConfig config) {
        this.context = context;
    }

    /**
     * This loads at once and can never fail, unlike the real service.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        onAdClosed = null;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void showAd() {
        new AlertDialog.Builder(context).setMessage("Appnext ad").setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loaded = false;
                        if (onAdClosed != null)
                            onAdClosed.onAdClosed();
                    }
                }).show();
    }
}
