package audio.kumhate.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Star-rating dialog. A rating above the upper bound opens this app's store page, one at or below
 * it starts a feedback mail; either sets "disabled" in the preferences file named after the
 * package, so the dialog is not offered again.
 */
public class Estrellitas {

    private final Activity activity;
    private final String email;
    private String rateText;
    private String title;
    private boolean forceMode;
    private int upperBound;

    public Estrellitas(Activity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    public Estrellitas setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public Estrellitas setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * In force mode the dialog can't be dismissed without rating.
     */
    public Estrellitas setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public Estrellitas setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /**
     * Counts this call and shows the dialog once the count reaches n (0: at once), unless a rating
     * was given already.
     */
    public void showAfter(int n) {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        if (prefs.getBoolean("disabled", false))
            return;
        // The count is never reset, so once it reaches n every later call shows the dialog again
        // until a rating sets "disabled". With n of 0 or 1 the first call shows it.
        int count = prefs.getInt("count", 0) + 1;
        prefs.edit().putInt("count", count).apply();
        if (count >= n)
            show(prefs);
    }

    private void show(final SharedPreferences prefs) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(rateText)
                .setView(layout).setCancelable(!forceMode)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With step size 1 the float rating is whole, so the cast drops nothing.
                        // An untouched bar gives 0, which goes to mail for any bound of 0 or more.
                        rate((int) ratingBar.getRating(), prefs);
                    }
                });
        // With cancelling off and no negative button, OK is the only way to close the dialog.
        if (!forceMode)
            builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    private void rate(int stars, SharedPreferences prefs) {
        Intent intent;
        // upperBound defaults to 0, so without setUpperBound any rating of one star or more opens
        // the store page. With bound 3, 4 and 5 stars go to the store and 0 to 3 go to mail.
        if (stars > upperBound)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        else
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        // Set before startActivity, so the prompt stays disabled even if starting the intent
        // throws.
        prefs.edit().putBoolean("disabled", true).apply();
        activity.startActivity(intent);
    }
}
