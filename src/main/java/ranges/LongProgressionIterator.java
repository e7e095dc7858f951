/*
 * Boxed iterator over longs from first to last by a signed step. It ends after yielding last and
 * throws NoSuchElementException if called again.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
   public final long step;
   public final long last;
   public boolean hasRemaining;
   public long next;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.last = last;
      boolean notEmpty;
      check: {
         if (step > 0L) {
            if (first <= last) {
               notEmpty = true;
               break check;
            }
         } else if (first >= last) {
            notEmpty = true;
            break check;
         }

         notEmpty = false;
      }

      this.hasRemaining = notEmpty;
      // notEmpty ^ true is the same as !notEmpty, so an empty iterator starts parked on last with
      // nothing remaining.
      this.next = notEmpty ^ true ? last : first;
   }

   public final boolean hasNext() {
      return this.hasRemaining;
   }

   public final Object next() {
      long value = this.next;
      // Equality with last ends iteration before the step is added, so a last of Long.MAX_VALUE
      // does not overflow; for example, 1..3 with step 1 gives 1, 2, 3.
      if (value == this.last) {
         if (!this.hasRemaining) {
            throw new NoSuchElementException();
         }

         this.hasRemaining = false;
      } else {
         this.next = this.step + value;
      }

      // The long is autoboxed to a Long on return.
      return value;
   }

   /**
    * Removing is refused because the progression is read-only.
    */
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
