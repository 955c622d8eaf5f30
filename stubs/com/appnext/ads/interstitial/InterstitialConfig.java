// Stand-in for the Appnext ad service (no network): the interstitial's settings.
package com.appnext.ads.interstitial;

public class InterstitialConfig {

    public void setCreativeType(String creativeType) {
        // The placeholder has one kind of creative only.
    }
}
