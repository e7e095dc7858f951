package ranges;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Ints from first towards last by step; last is the last element reached from first with the
 * step, e.g. 1, 10, 4 gives 1, 5, 9.
 */
public class IntProgression implements Iterable, KMappedMarker {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int first, int end, int step) {
      // A zero step would never advance.
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }
      this.first = first;
      // last is moved onto the step grid: first 1, end 10, step 4 gives last 9.
      this.last = ProgressionUtilKt.getProgressionLastElement(first, end, step);
      this.step = step;
   }

   public boolean isEmpty() {
      // Empty when last lies behind first in the step's direction. For example, first 5, end 1,
      // step 1 gives last 1, which is before 5.
      return this.step > 0 ? this.first > this.last : this.first < this.last;
   }

   public final Iterator iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }
}
