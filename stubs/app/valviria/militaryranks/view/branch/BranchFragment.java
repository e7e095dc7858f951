package app.valviria.militaryranks.view.branch;

import androidx.fragment.app.Fragment;

/**
 * Placeholder until issue 7 builds the first commit's BranchFragment (still on the pom's exclude
 * list): an empty page, so that the country screen's pager compiles and runs. Delete this file
 * when BranchFragment.java comes off the exclude list.
 */
public final class BranchFragment extends Fragment {
}
