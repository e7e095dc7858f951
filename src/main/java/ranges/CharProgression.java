/*
 * Base for an ascending character progression with a fixed step of 1, whose elements come from a
 * CharProgressionIterator.
 */
package ranges;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {
   public final char first;
   public final char last;
   public final int step = 1;

   public CharProgression(char first, char end) {
      this.first = first;
      // Last element that can be reached from first with the step.
      this.last = (char)ProgressionUtilKt.getProgressionLastElement(first, end, 1);
   }

   public final Iterator iterator() {
      // Each call returns a new iterator, so one progression can be walked any number of times.
      return new CharProgressionIterator(this.first, this.last, this.step);
   }
}
