package endicon;

/** The end icon empties the field. */
public class ClearTextDelegate extends EndIconDelegate {

    public ClearTextDelegate(TextInputLayout textInputLayout) {
        // Kind 21 is the clear action. endIconView must already be set.
        super(textInputLayout, 21);
    }
}
