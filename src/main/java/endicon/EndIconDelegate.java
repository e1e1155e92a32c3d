package endicon;

import app.click.ClickDispatcher;

/**
 * What a click of a field's end icon does; the subclass's dispatcher kind picks the action.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;

    protected EndIconDelegate(TextInputLayout textInputLayout, int kind) {
        this.textInputLayout = textInputLayout;
        // endIconView must be set first or this throws. It replaces any earlier click listener on
        // the icon.
        textInputLayout.endIconView.setOnClickListener(new ClickDispatcher(kind, this));
    }
}
