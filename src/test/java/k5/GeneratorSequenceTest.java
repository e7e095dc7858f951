/*
 * Checks GeneratorSequence, which yields a seed and then each value the generator makes from the
 * one before, stopping at the first null.
 */
package k5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void iteratorEndsWhereGeneratorReturnsNull() {
        List<Integer> asked = new ArrayList<>();
        // Seed 1, doubling while below 4: 1 gives 2, 2 gives 4, and 4 gives null. The values are
        // 1, 2, 4, and the generator is called with 1, 2 and 4.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, n -> {
            asked.add(n);
            return n < 4 ? n * 2 : null;
        });
        Iterator<Integer> it = sequence.iterator();
        List<Integer> values = new ArrayList<>();
        while (it.hasNext()) {
            values.add(it.next());
        }
        assertEquals(List.of(1, 2, 4), values);
        // Each value is asked for once, however often hasNext runs.
        assertEquals(List.of(1, 2, 4), asked);
        // Once exhausted, hasNext stays false and next throws NoSuchElementException.
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // A seed supplier that returns null gives an empty sequence.
        assertEquals(List.of(), listOf(new GeneratorSequence<Integer>(() -> null, n -> n).iterator()));
    }

    private static List<Integer> listOf(Iterator<Integer> it) {
        List<Integer> list = new ArrayList<>();
        it.forEachRemaining(list::add);
        return list;
    }
}
