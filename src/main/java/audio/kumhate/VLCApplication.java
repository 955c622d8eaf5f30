/*
 * Keeps the running Application in a static field when it is created, so getAppContext can return
 * it anywhere; it returns null before onCreate runs.
 */
package audio.kumhate;

import android.app.Application;
import android.content.Context;

public class VLCApplication extends Application {
    private static VLCApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
}
