package audio.kumhate.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** darken keeps alpha and takes 10% off each colour channel. */
@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {
    @Test
    public void darkensByFractionKeepingAlpha() {
        // Each channel is multiplied by 0.9: C8 (200) becomes B4 (180), 64 (100) becomes 5A (90),
        // and 32 (50) becomes 2D (45). Alpha 80 is unchanged.
        assertEquals(0x80B45A2D, colorUtils.darken(0x80C86432, 0.1));
    }
}
