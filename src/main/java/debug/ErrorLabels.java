package debug;

import android.view.View;

/** Ends a RecyclerView error message with the view it is about. */
public final class ErrorLabels {
    private ErrorLabels() {
    }

    public static String withLabel(View view, StringBuilder message) {
        // Appends to the given builder itself, so the caller's message changes too.
        return message.append(" ").append(view).toString();
    }
}
