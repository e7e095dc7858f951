package binding;

import android.view.View;
import android.widget.ScrollView;

/** A view binding that the shrinker merged into one class; kind 6 is the About screen's. */
public final class ImageDetailArgs {
    public final ScrollView root;
    public final View firstLink;
    public final View secondLink;
    public final View thirdLink;
    public final View versionText;
    public final int kind;

    /**
     * The four views are stored in order as three links and then the version text. kind records
     * which layout built the binding.
     */
    public ImageDetailArgs(ScrollView root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.firstLink = first;
        this.secondLink = second;
        this.thirdLink = third;
        this.versionText = fourth;
        this.kind = kind;
    }
}
