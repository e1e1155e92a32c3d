package endicon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The wrapper of a text field: it holds the field, the field's end icon and the icon's tint.
 */
public class TextInputLayout extends LinearLayout {
    public ImageView endIconView;
    public ColorStateList endIconTint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first EditText among the children, or null. */
    public EditText getEditText() {
        // Only direct children are searched. An EditText nested inside another layout is not
        // found.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Tints the icon with the colour that the tint gives for the icon's current state. */
    public void refreshIconTint(ImageView icon, ColorStateList tint) {
        if (tint != null) {
            // A state the tint does not list falls back to its default colour. A null tint leaves
            // the current filter in place.
            icon.setColorFilter(tint.getColorForState(icon.getDrawableState(), tint.getDefaultColor()));
        }
    }
}
