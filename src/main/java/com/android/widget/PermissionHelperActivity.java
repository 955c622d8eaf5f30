/*
 * Empty Activity subclass whose lifecycle behavior all comes unchanged from the platform Activity
 * class.
 */
package com.android.widget;

import android.app.Activity;

public class PermissionHelperActivity extends Activity {}
