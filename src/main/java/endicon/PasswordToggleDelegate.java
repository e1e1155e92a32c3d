package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** The end icon shows or masks the password in the field. */
public class PasswordToggleDelegate extends EndIconDelegate {

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout, 23);
    }

    public static boolean isPasswordHidden(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        // Returns false when the wrapper holds no EditText, or when the field has no
        // transformation or one of another kind.
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
