package login;

/**
 * The confirmation-code screen: its view model, the request the code answers and its code field.
 */
public final class ConfirmationCodeScreen {
    public final CodeViewModel viewModel;
    public final String requestId;
    public final CodeInput codeInput;

    /**
     * requestId names the request this code answers.
     */
    public ConfirmationCodeScreen(CodeViewModel viewModel, String requestId, CodeInput codeInput) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.codeInput = codeInput;
    }
}
