/*
 * Closed long range whose equality and hash depend only on its endpoints, with every empty range
 * (first > last) equal to every other one.
 */
package ranges;

public final class LongRange extends LongProgression {
   // Builds an empty range at class initialization; the instance is not kept.
   static {
      new LongRange(1L, 0L);
   }

   public LongRange(long first, long last) {
      super(first, last);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LongRange) {
         LongRange range = (LongRange)other;
         // Two empty ranges are equal whatever their bounds; for example, 5..1 equals 9..0.
         if (this.first > this.last) {
            if (range.first > range.last) {
               return true;
            }
         }

         boolean same;
         compare: {
            long first = this.first;
            if (first == range.first) {
               long last = this.last;
               if (last == range.last) {
                  same = true;
                  break compare;
               }
            }

            same = false;
         }

         return same;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long first = this.first;
      long last = this.last;
      // Each bound folds its high and low 32 bits with XOR, as Long.hashCode does, and the two are
      // combined as 31 * first + last. So 2..5 gives 67, and every empty range gives -1.
      return first > last ? -1 : (int)(31L * (first ^ first >>> 32) + (last >>> 32 ^ last));
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append(this.first).append("..").append(this.last).toString();
   }
}
