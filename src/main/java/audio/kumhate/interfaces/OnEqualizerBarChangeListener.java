/*
 * Receives a band's new value, from -20 to +20, when the user drags an EqualizerBar.
 */
package audio.kumhate.interfaces;

public interface OnEqualizerBarChangeListener {
    void onProgressChanged(float value);
}
