package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The fragments a manager holds, by their who-id. target is the object this store serves (the
 * pager whose accessibility actions it handles).
 */
public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();
    public Object target;

    public Fragment findFragment(String who) {
        // Null when no active fragment has that who-id.
        return active.get(who);
    }
}
