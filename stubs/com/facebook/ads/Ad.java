// Stand-in for the Facebook ad service (no network): what the ad callbacks are handed.
package com.facebook.ads;

public interface Ad {
}
