// Stand-in for the Facebook ad service (no network): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
