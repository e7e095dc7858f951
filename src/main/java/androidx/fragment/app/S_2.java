package androidx.fragment.app;

import app.fragment.FragmentStore;

import java.util.ArrayDeque;

/** A fragment manager's state for results: the requests it launched, oldest first, and its store. */
public class S_2 {
    public final ArrayDeque<M_2> F = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
