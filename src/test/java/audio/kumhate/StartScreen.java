/*
 * Runs entirely under Robolectric. The config server lives only inside the try block, so the
 * activity has to read its config during setup, before the server closes.
 */
package audio.kumhate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start command (README): serves the stand-in config of stubs/config on 127.0.0.1, launches the
 * launcher activity that the manifest names and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        try (ConfigServer server = new ConfigServer(new File("stubs/config"))) {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Resolves the launcher class by name at run time, so the run follows whichever
            // activity the manifest marks; asSubclass throws ClassCastException if that class is
            // not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so the screen
            // is fully built before printing.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("== " + launcher.getName() + " ==");
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Button is tested first because it extends TextView. Buttons print in brackets, other
        // text views print as plain text, and other leaf views print nothing.
        if (view instanceof Button)
            System.out.println("[ " + ((Button) view).getText() + " ]");
        else if (view instanceof TextView)
            System.out.println(((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
