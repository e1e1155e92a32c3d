package endicon;

import android.widget.AutoCompleteTextView;

/** The end icon opens and closes the field's dropdown list. */
public class DropdownEndIconDelegate extends EndIconDelegate {

    public DropdownEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout, 22);
    }

    /**
     * Closes the popup when it is showing and opens it otherwise, so repeated clicks alternate.
     */
    public static void toggleDropdown(DropdownEndIconDelegate delegate, AutoCompleteTextView view) {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
