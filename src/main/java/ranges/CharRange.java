package ranges;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression {
   // Builds an empty range at class initialization; the instance is not kept.
   static {
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char first, char last) {
      super(first, last);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CharRange) {
         CharRange range = (CharRange)other;
         if (Intrinsics.compare(this.first, this.last) > 0) {
            if (Intrinsics.compare(range.first, range.last) > 0) {
               return true;
            }
         }

         boolean same;
         compare: {
            char first = this.first;
            if (first == range.first) {
               char last = this.last;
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
      return Intrinsics.compare(this.first, this.last) > 0 ? -1 : this.first * 31 + this.last;
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append(this.first).append("..").append(this.last).toString();
   }
}
