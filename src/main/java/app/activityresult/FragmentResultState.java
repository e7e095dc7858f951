package app.activityresult;

import app.fragment.FragmentStore;

import java.util.ArrayDeque;

/** A fragment manager's state for results: the requests it launched, oldest first, and its store. */
public class FragmentResultState {
    /**
     * Kept oldest first, so the head is the earliest launched request.
     */
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
