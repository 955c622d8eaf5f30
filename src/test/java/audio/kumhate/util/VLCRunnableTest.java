/*
 * Calls run() on two anonymous VLCRunnable subclasses, one built with an object and one without,
 * and checks what each passes to run(Object).
 */
package audio.kumhate.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** run() hands the object given at construction (none: null) to run(Object). */
public class VLCRunnableTest {

    @Test
    public void runHandsItsObjectOn() {
        List<Object> handed = new ArrayList<>();
        Object user = new Object();
        new VLCRunnable(user) {
            @Override
            public void run(Object o) {
                // Both record into one list, so its order follows the two run() calls.
                handed.add(o);
            }
        }.run();
        new VLCRunnable() {
            @Override
            public void run(Object o) {
                handed.add(o);
            }
        }.run();
        assertEquals(Arrays.asList(user, null), handed);
    }
}
