/*
 * No-argument lambda that returns its fragment's host activity's view-model store, intent extras
 * or default view-model factory, chosen by a kind fixed at construction. requireActivity() throws
 * IllegalStateException when the fragment is not attached to an activity, so invoke must only run
 * while it is attached. Every kind reads from the same activity, so view models obtained through
 * the store and factory given here are scoped to the activity and shared with its other fragments.
 */
package branch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every call to invoke() reads through the fragment again; nothing is cached here. Kind % 3 picks
 * what it produces for a view-model delegate: 0 the activity's store, 1 its creation extras (the
 * intent's extras), 2 its factory.
 */
public final class FragmentViewModelLazy extends Lambda implements Function0 {
   public final int kind;
   /**
    * The lambda holds this fragment and goes through it to its activity on each call.
    */
   public final Fragment fragment;

   /**
    * Arguments come kind first, the reverse of the fragment-then-kind order used by the other
    * callbacks in this package.
    */
   public FragmentViewModelLazy(int kind, Fragment fragment) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Object invoke() {
      int kind = this.kind;
      Object result;
      // Kinds cycle in threes by remainder: 0 the store, 1 the extras, 2 the factory, e.g. kind 13
      // gives the extras. Kinds above 28 or negative all take default and give the factory, so
      // kind 30 gives the factory, not the store.
      switch (kind) {
         case 0:
            // The activity's store outlives the fragment, so view models kept in it survive the
            // fragment being recreated.
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 1:
            // getExtras() returns null when the intent carries no extras, so a caller must accept
            // a null Bundle.
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 2:
            // The factory is whatever the activity supplies by default; no custom factory is built
            // here.
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 3:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 4:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 5:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 6:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 7:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 8:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 9:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 10:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 11:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 12:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 13:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 14:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 15:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 16:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 17:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 18:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 19:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 20:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 21:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 22:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 23:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 24:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 25:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         case 26:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            break;
         case 27:
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         case 28:
            result = this.fragment.requireActivity().getIntent().getExtras();
            break;
         default:
            result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }

      // The result is typed Object, so the caller casts it to the store, Bundle or factory its
      // kind promises.
      return result;
   }
}
