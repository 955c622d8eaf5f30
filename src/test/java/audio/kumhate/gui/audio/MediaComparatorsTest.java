/*
 * Sorts five fixed MediaWrapper rows with each comparator of MediaComparators and checks the
 * resulting order through the titles. The rows mix nulls, case-only differences and repeated
 * values so each comparator's null placement, case folding and tie-breaking show in the order.
 */
package audio.kumhate.gui.audio;

import static org.junit.Assert.assertEquals;

import audio.kumhate.MediaWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** Each comparator sorts: nulls first, case ignored, ties falling through its chain. */
public class MediaComparatorsTest {
    private static final MediaWrapper
            T1 = new MediaWrapper("b", "/m/B", 300, "B", "Ann", "pop", 1, 12),
            T2 = new MediaWrapper("A", "/m/c", 100, "a", "ann", "Pop", 2, 1),
            T3 = new MediaWrapper(null, "/m/a", 250, "a", "ann", "pop", 1, 3),
            T4 = new MediaWrapper("c", null, 200, null, "Al", null, 1, 5),
            T5 = new MediaWrapper("D", "/m/d", 50, "z", null, "POP", 3, 0);

    @Test
    public void eachComparatorGivesItsDocumentedOrder() {
        check(MediaComparators.byName, T3, T2, T1, T4, T5);
        check(MediaComparators.byMRL, T4, T3, T1, T2, T5);
        check(MediaComparators.byLength, T1, T3, T4, T2, T5);
        check(MediaComparators.byAlbum, T4, T3, T2, T1, T5);
        check(MediaComparators.byArtist, T5, T4, T3, T2, T1);
        check(MediaComparators.byGenre, T4, T5, T3, T2, T1);
        check(MediaComparators.byTrackNumber, T3, T4, T1, T2, T5);
    }

    private static void check(Comparator<MediaWrapper> comparator, MediaWrapper... expected) {
        // A fresh copy in T1 to T5 order for each check; List.sort is stable, so rows the
        // comparator calls equal keep that order.
        List<MediaWrapper> items = new ArrayList<>(Arrays.asList(T1, T2, T3, T4, T5));
        items.sort(comparator);
        assertEquals(titles(Arrays.asList(expected)), titles(items));
    }

    /**
     * The five titles differ, T3's being null, so the title list identifies the order exactly.
     */
    private static List<String> titles(List<MediaWrapper> items) {
        List<String> titles = new ArrayList<>();
        items.forEach(item -> titles.add(item.getTitle()));
        return titles;
    }
}
