package endicon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The wrapper of a text field: it holds the field and the field's end icon {@code i0}, which is
 * tinted by {@code k0}.
 */
public class TextInputLayout extends LinearLayout {
    public ImageView i0;
    public ColorStateList k0;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first EditText among the children, or null. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Tints the icon with the colour that the tint gives for the icon's current state. */
    public void k(ImageView icon, ColorStateList tint) {
        if (tint != null) {
            icon.setColorFilter(tint.getColorForState(icon.getDrawableState(), tint.getDefaultColor()));
        }
    }
}
