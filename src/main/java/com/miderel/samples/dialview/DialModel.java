package com.miderel.samples.dialview;

import java.util.ArrayList;
import java.util.List;

/**
 * The dial's position in nicks, and the listeners told of each change.
 */
public class DialModel {
    // keeps nick / 5 within the equalizer bars' -20 to +20
    private static final int MAX_NICKS = 100;

    private final List<Listener> listeners = new ArrayList<Listener>();
    private int currentNick;

    public interface Listener {
        void onDialPositionChanged(DialModel sender, int nicksChanged);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public int getCurrentNick() {
        return currentNick;
    }

    /**
     * Turns the dial by the given nicks, stopping at either end of its range.
     */
    public void rotate(int nicks) {
        // Clamped to -100 to 100: at 95, rotate(10) moves 5, and listeners hear 5, the step
        // actually taken.
        int target = Math.max(-MAX_NICKS, Math.min(MAX_NICKS, currentNick + nicks));
        int changed = target - currentNick;
        // At an end, a further turn that way changes nothing and notifies no one.
        if (changed == 0)
            return;
        currentNick = target;
        for (Listener listener : listeners)
            listener.onDialPositionChanged(this, changed);
    }
}
