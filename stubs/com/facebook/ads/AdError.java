// Stand-in for the Facebook ad service (no network): an ad error; the stand-in reports none.
package com.facebook.ads;

public class AdError {
}
