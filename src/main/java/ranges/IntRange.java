/*
 * Closed int range whose equality, hashing and containment depend only on its endpoints; every
 * empty range, where first > last, equals every other one.
 */
package ranges;

public final class IntRange extends IntProgression {
   /**
    * Shared empty range, since 1 > 0.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntRange) {
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression range = (IntRange)other;
            if (this.first != range.first || this.last != range.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean contains(int value) {
      // Only the bounds are checked, never the step; for example, 3..7 contains 5.
      return this.first <= value && value <= this.last;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * first + last, so 2..5 hashes to 67; every empty range hashes to -1.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append(this.first).append("..").append(this.last).toString();
   }
}
