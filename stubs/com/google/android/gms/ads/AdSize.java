// Stand-in for the Google ad service (no network): banner sizes.
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER
}
