// Stand-in for the Appnext ad service (no network): told when an interstitial is closed.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
