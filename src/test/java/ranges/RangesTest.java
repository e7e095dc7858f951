/*
 * Tests the int, long and char ranges: stepped and reversed iteration, membership, the first..last
 * text form, and how empty ranges with different bounds compare equal and hash to -1.
 */
package ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
   /**
    * Collects any Iterable into a list so sequences can be compared with List.of.
    */
   private static List<Object> items(Iterable iterable) {
      List<Object> out = new ArrayList<>();
      for (Object o : iterable) {
         out.add(o);
      }
      return out;
   }

   @Test
   public void intRangesStepReverseAndReportEmpty() {
      // Step 3 from 1 gives 1, 4, 7, 10, landing on the end exactly. The next value, 11, lies past
      // it, so contains(11) is false.
      IntRange range = new IntRange(1, 10, 3);
      assertEquals(List.of(1, 4, 7, 10), items(range));
      // A negative step walks down: 10, 8, 6. The next value, 4, is below the end 5.
      assertEquals(List.of(10, 8, 6), items(new IntProgression(10, 5, -2)));
      assertEquals(List.of(1, 2, 3), items(new IntRange(1, 3, 1)));
      assertTrue(range.contains(4));
      assertFalse(range.contains(11));
      assertEquals("1..10", range.toString());

      assertTrue(IntRange.EMPTY.isEmpty());
      // A downward step with first below last yields nothing.
      assertTrue(new IntProgression(1, 5, -1).isEmpty());
      // A range with first above last equals EMPTY whatever its bounds, and hashes to -1.
      assertEquals(IntRange.EMPTY, new IntRange(5, 1, 1));
      assertEquals(-1, new IntRange(5, 1, 1).hashCode());
      Iterator empty = IntRange.EMPTY.iterator();
      assertFalse(empty.hasNext());
      // next on an empty iterator must throw NoSuchElementException; reaching the following line
      // means it returned a value.
      try {
         empty.next();
         throw new AssertionError("empty range gave an element");
      } catch (NoSuchElementException expected) {
      }
      // The last element stops the walk, so a range ending at MAX_VALUE does not overflow.
      assertEquals(List.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), items(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1)));
   }

   @Test
   public void longAndCharRangesIterateAndCompare() {
      assertEquals(List.of(3L, 4L, 5L), items(new LongRange(3L, 5L)));
      // 5..1 and 9..2 are both empty, so they are equal.
      assertEquals(new LongRange(5L, 1L), new LongRange(9L, 2L));
      assertEquals(-1, new LongRange(5L, 1L).hashCode());
      assertEquals("3..5", new LongRange(3L, 5L).toString());
      assertEquals(List.of(), items(new LongRange(5L, 1L)));

      assertEquals(List.of('a', 'b', 'c'), items(new CharRange('a', 'c')));
      // A char range from c down to a is empty, and it equals another empty one, z..b.
      assertEquals(List.of(), items(new CharRange('c', 'a')));
      assertEquals(new CharRange('c', 'a'), new CharRange('z', 'b'));
      assertEquals("a..c", new CharRange('a', 'c').toString());
   }
}
