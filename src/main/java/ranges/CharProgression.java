package ranges;

import java.util.Iterator;

import f5.a_2;
import l4.v0_2;

public abstract class CharProgression implements Iterable, a_2 {
   public final char first;
   public final char last;
   /**
    * The step is fixed at 1, so iteration visits every char from first through last.
    */
   public final int step = 1;

   public CharProgression(char first, char end) {
      this.first = first;
      // Last element that can be reached from first with the step.
      this.last = (char)v0_2.o(first, end, 1);
   }

   public final Iterator iterator() {
      return new CharProgressionIterator(this.first, this.last, this.step);
   }
}
