/*
 * Declares an activity that adds nothing to the platform Activity defaults.
 */
package com.miderel.samples.dialview;

import android.app.Activity;

public class BlankActivity extends Activity {}
