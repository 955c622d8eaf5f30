/*
 * Empty Activity subclass that adds no members or overrides beyond what Activity itself provides.
 */
package com.android.widget;

import android.app.Activity;

public class SdCardPermissionActivity extends Activity {}
