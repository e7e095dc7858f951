package branch;

import androidx.fragment.app.FragmentActivity;

/** Opens an insignia image in the zoom dialog. */
public final class ZoomOpener {
    private ZoomOpener() {
    }

    public static void open(FragmentActivity activity, String path, String label) {
    }
}
