package audio.kumhate.util;

import org.videolan.libvlc.LibVLC;

public class VLCInstance {
    private static LibVLC sLibVLC;

    /**
     * The app's one LibVLC, made on first use.
     */
    public static synchronized LibVLC get() {
        // The lock makes concurrent first calls share one instance, never two.
        if (sLibVLC == null)
            sLibVLC = new LibVLC();
        return sLibVLC;
    }
}
