/*
 * Puts a VerificationCodeWatcher on a CodeInput and checks how it reformats text and when it
 * submits. Fewer than six digits are shown padded with dashes to six characters, with the cursor
 * after the last digit, and nothing is sent. Six digits are shown bare, and a VerifyAction wrapped
 * in a Resource reaches the view model. That action holds the screen's phone number, the
 * verification id and the code.
 */
package ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import callbacks.CodeCallback;
import data.Resource;
import login.CodeInput;
import login.CodeViewModel;
import login.ConfirmationCodeScreen;
import login.VerifyAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationCodeWatcherTest {
    @Test
    public void codeFieldSubmitsAfterSixDigits() {
        CodeInput input = new CodeInput(RuntimeEnvironment.getApplication(), null);
        CodeViewModel viewModel = new CodeViewModel("verification-1");
        ConfirmationCodeScreen screen = new ConfirmationCodeScreen(viewModel, "+33123456789", input);
        // The watcher gets the input it edits and a callback tied to the screen.
        input.addTextChangedListener(new VerificationCodeWatcher(input, new CodeCallback(screen)));

        // From "12 3" only the digits 1, 2, 3 are kept. Three dashes pad to six characters, and
        // the cursor sits at 3, after the last digit.
        input.setText("12 3");
        assertEquals("123---", input.getText().toString());
        assertEquals(3, input.getSelectionStart());
        assertNull(viewModel.state);

        // The dash is dropped, leaving six digits, which triggers submission.
        input.setText("123-456");
        assertEquals("123456", input.getText().toString());
        VerifyAction action = (VerifyAction) ((Resource) viewModel.state).value;
        // The requestId carries the phone number given to the screen.
        assertEquals("+33123456789", action.requestId);
        assertEquals("verification-1", action.credential.verificationId);
        assertEquals("123456", action.credential.code);
    }
}
