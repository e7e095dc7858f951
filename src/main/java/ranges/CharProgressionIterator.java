/*
 * Iterator over chars from first to last by a signed step, stored as ints so that adding the step
 * never wraps inside char. It stops right after yielding last and throws NoSuchElementException
 * when called again.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharProgressionIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int last;
   public boolean hasRemaining;
   public int next;

   public CharProgressionIterator(char first, char last, int step) {
      this.step = step;
      this.last = last;
      boolean notEmpty;
      check: {
         if (step > 0) {
            if (Intrinsics.compare(first, last) <= 0) {
               notEmpty = true;
               break check;
            }
         } else if (Intrinsics.compare(first, last) >= 0) {
            notEmpty = true;
            break check;
         }

         notEmpty = false;
      }

      this.hasRemaining = notEmpty;
      // With no elements, next starts on last while hasRemaining is false, so the first next()
      // throws.
      this.next = !notEmpty ? last : first;
   }

   public final boolean hasNext() {
      return this.hasRemaining;
   }

   public final Object next() {
      int value = this.next;
      // Reaching last clears hasRemaining instead of adding the step. For example, 'a'..'c' yields
      // a, b, c and then throws.
      if (value == this.last) {
         if (!this.hasRemaining) {
            throw new NoSuchElementException();
         }

         this.hasRemaining = false;
      } else {
         this.next = this.step + value;
      }

      // The int is narrowed back to char and boxed as a Character.
      return (char)value;
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
