package login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code field whose text may be shown with spaces between the characters.
 */
public final class CodeInput extends AppCompatEditText {
    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text without its spaces.
     */
    public final CharSequence getUnspacedText() {
        // Removes plain spaces only, e.g. "12 34 56" gives "123456"; tabs and other whitespace
        // stay.
        return String.valueOf(getText()).replace(" ", "");
    }
}
