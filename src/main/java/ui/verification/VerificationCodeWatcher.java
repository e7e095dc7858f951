/*
 * Keeps a code EditText showing at most six characters padded with dashes, and moves the cursor to
 * just after them. Whenever an edit leaves six characters, it builds a CodeCredential and
 * dispatches a VerifyAction through the owning screen's view model.
 */
package ui.verification;

import data.Resource;

import login.ConfirmationCodeScreen;
import login.CodeViewModel;
import login.VerifyAction;

import credentials.CodeCredential;

import callbacks.CodeCallback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Collections;

public final class VerificationCodeWatcher implements TextWatcher {
   public final EditText editText;
   public final String separator;
   /**
    * Entry i holds i dashes for i from 0 to 6, so index 6 - length pads the code to six places;
    * for example, "12" becomes "12----".
    */
   public final String[] dashPatterns = new String[7];
   public final CodeCallback listener;

   public VerificationCodeWatcher(EditText editText, CodeCallback listener) {
      this.editText = editText;

      for(int count = 0; count <= 6; ++count) {
         String[] patterns = this.dashPatterns;
         String[] dash = new String[]{"-"};
         patterns[count] = TextUtils.join("", Collections.nCopies(count, dash[0]));
      }

      this.listener = listener;
      this.separator = "-";
   }


   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Spaces and dashes are stripped first, so the padding written by this watcher is not
      // counted as input.
      String s = text.toString().replaceAll(" ", "").replaceAll(this.separator, "");
      int length = Math.min(s.length(), 6);
      String code = s.substring(0, length);
      EditText input = this.editText;
      // Detaching before setText stops the change from re-entering onTextChanged and looping; the
      // listener is reattached right after.
      input.removeTextChangedListener(this);
      input.setText(code + this.dashPatterns[6 - length]);
      input.setSelection(length);
      input.addTextChangedListener(this);
      if (length == 6) {
         CodeCallback callback = this.listener;
         if (callback != null) {
            // This assumes callback.owner is a ConfirmationCodeScreen; the code sent is read from
            // codeInput's unspaced text, not from the local code.
            ConfirmationCodeScreen screen = (ConfirmationCodeScreen) callback.owner;
            CodeViewModel viewModel = screen.viewModel;
            String requestId = screen.requestId;
            CodeCredential credential = new CodeCredential(viewModel.identifier, screen.codeInput.getUnspacedText().toString(), (String)null, (String)null, true);
            viewModel.dispatch(Resource.success(new VerifyAction(requestId, credential, false)));
         }
      }

   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }
}
