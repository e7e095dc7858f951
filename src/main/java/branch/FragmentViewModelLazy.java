package branch;

import androidx.fragment.app.w_2;

import d5.a_2;
import e5.i_2;

/**
 * Every call to b() reads through the fragment again; nothing is cached here.
 */
public final class FragmentViewModelLazy extends i_2 implements a_2 {
   public final int kind;
   public final w_2 fragment;

   public FragmentViewModelLazy(int kind, w_2 fragment) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Object b() {
      int kind = this.kind;
      Object result;
      // Kinds cycle in threes by remainder: 0 calls i(), 1 calls a(), 2 calls n(), e.g. kind 13
      // calls a(). Kinds above 28 or negative all take default and call n(), so kind 30 calls n(),
      // not i().
      switch (kind) {
         case 0:
            result = this.fragment.W().i();
            break;
         case 1:
            result = this.fragment.W().a();
            break;
         case 2:
            result = this.fragment.W().n();
            break;
         case 3:
            result = this.fragment.W().i();
            break;
         case 4:
            result = this.fragment.W().a();
            break;
         case 5:
            result = this.fragment.W().n();
            break;
         case 6:
            result = this.fragment.W().i();
            break;
         case 7:
            result = this.fragment.W().a();
            break;
         case 8:
            result = this.fragment.W().n();
            break;
         case 9:
            result = this.fragment.W().i();
            break;
         case 10:
            result = this.fragment.W().a();
            break;
         case 11:
            result = this.fragment.W().n();
            break;
         case 12:
            result = this.fragment.W().i();
            break;
         case 13:
            result = this.fragment.W().a();
            break;
         case 14:
            result = this.fragment.W().n();
            break;
         case 15:
            result = this.fragment.W().i();
            break;
         case 16:
            result = this.fragment.W().a();
            break;
         case 17:
            result = this.fragment.W().n();
            break;
         case 18:
            result = this.fragment.W().i();
            break;
         case 19:
            result = this.fragment.W().a();
            break;
         case 20:
            result = this.fragment.W().n();
            break;
         case 21:
            result = this.fragment.W().i();
            break;
         case 22:
            result = this.fragment.W().a();
            break;
         case 23:
            result = this.fragment.W().n();
            break;
         case 24:
            result = this.fragment.W().i();
            break;
         case 25:
            result = this.fragment.W().a();
            break;
         case 26:
            result = this.fragment.W().n();
            break;
         case 27:
            result = this.fragment.W().i();
            break;
         case 28:
            result = this.fragment.W().a();
            break;
         default:
            result = this.fragment.W().n();
      }

      return result;
   }
}
