package audio.kumhate.util;

/**
 * Similar to {@link Runnable}, but with a parameter
 */
public abstract class VLCRunnable implements Runnable {

    private final Object user;

    public VLCRunnable() {
        this.user = null;
    }

    /**
     * The object is held for the life of this runnable and handed to every run() call.
     */
    public VLCRunnable(Object object) {
        this.user = object;
    }

    /**
     * Passes the object given at construction, or null from the no-arg constructor, to
     * run(Object).
     */
    @Override
    public void run() {
        run(user);
    }

    /**
     * {@link Runnable#run()} with parameters
     *
     * @param user The user custom object to use later.
     */
    public abstract void run(Object user);
}
