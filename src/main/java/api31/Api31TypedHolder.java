package api31;

import app.version.TypedHolder;

import android.app.Activity;
import android.util.TypedValue;

/**
 * The splash role from API 31 on: the platform shows the splash screen itself, so only the
 * post-splash theme is applied.
 */
public class Api31TypedHolder extends TypedHolder {
    public Api31TypedHolder(Activity activity) {
        super(activity);
    }

    @Override
    public void applyDialogTheme() {
        // The cast needs delegate to be an Activity; any other delegate throws ClassCastException.
        applyActivityTheme(((Activity) this.delegate).getTheme(), new TypedValue());
    }
}
