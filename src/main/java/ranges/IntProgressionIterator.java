/*
 * Primitive int iterator that steps from first toward last and ends exactly on last, without
 * boxing.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
   public final int step;
   public final int last;
   public boolean hasRemaining;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean notEmpty;
      check: {
         // A step of 0 takes this branch, so for it only first >= last counts as non-empty.
         if (step <= 0) {
            if (first >= last) {
               notEmpty = true;
               break check;
            }
         } else if (first <= last) {
            notEmpty = true;
            break check;
         }

         notEmpty = false;
      }

      this.hasRemaining = notEmpty;
      // An empty iterator parks next on last, so the first nextInt() call throws NoSuchElementException.
      this.next = !notEmpty ? last : first;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      // The stop test is equality with last, so first and last must be aligned to the step; for
      // example, 1..7 with step 3 yields 1, 4, 7. Stopping before adding the step keeps next from
      // overflowing when last is Integer.MAX_VALUE.
      if (value == this.last) {
         if (!this.hasRemaining) {
            throw new NoSuchElementException();
         }

         this.hasRemaining = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   @Override
   public final boolean hasNext() {
      return this.hasRemaining;
   }
}
