/*
 * Base for an ascending long progression with step 1, handing its bounds to a new
 * LongProgressionIterator for each iteration.
 */
package ranges;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {
   public final long first;
   public final long last;
   public final long step = 1L;

   public LongProgression(long first, long end) {
      this.first = first;
      // When first >= end the adjustment is skipped and end is kept as last.
      if (first < end) {
         // Align the end to the step.
         long endMod = end % 1L;
         long endRem = endMod < 0L ? endMod + 1L : endMod;
         long firstMod = first % 1L;
         long diff = (endRem - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
         end -= diff < 0L ? diff + 1L : diff;
      }

      this.last = end;
   }

   public final Iterator iterator() {
      return new LongProgressionIterator(this.first, this.last, this.step);
   }
}
