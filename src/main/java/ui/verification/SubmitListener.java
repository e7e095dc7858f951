package ui.verification;

/**
 * Responds when the user presses {@code DONE} or Enter on the keyboard.
 */
public interface SubmitListener {
    /**
     * Invoked when the user presses the {@code DONE} action or the Enter key.
     */
    void submit();
}
