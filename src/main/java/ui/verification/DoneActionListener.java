package ui.verification;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Listens for the keyboard's "DONE" action or the Enter key,
 * performing a submit when the action is triggered.
 */
public final class DoneActionListener implements TextView.OnEditorActionListener {
    /**
     * Receives the submit call for the Enter key or the DONE action.
     */
    public final SubmitListener verificationCodeWatcherListener;

    public DoneActionListener(SubmitListener listener) {
        this.verificationCodeWatcherListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent e) {
        // A hardware Enter key takes precedence over the action id.
        if (e != null && e.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Only the key release submits; the press is consumed.
            if (e.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
        } else if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Other editor actions are not consumed, so default handling still runs.
            return false;
        }
        this.verificationCodeWatcherListener.submit();
        return true;
    }
}
