package picker;

import android.view.View;

import app.click.ClickDispatcher;

/**
 * Shows one of two selector views: the first in selector mode 1, the second in mode 2. A click
 * of the toggle view switches between them.
 */
public class ToggleHost {
    /**
     * Write through setSelectorMode: assigning the field alone leaves visibility unchanged.
     */
    public int selectorMode;
    public final View firstSelector, secondSelector;

    public ToggleHost(View toggle, View firstSelector, View secondSelector, int selectorMode) {
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        // Called before the listener is set, so the views match the starting mode. Any mode other
        // than 1 or 2 hides both.
        setSelectorMode(selectorMode);
        toggle.setOnClickListener(new ClickDispatcher(20, this));
    }

    public void setSelectorMode(int selectorMode) {
        this.selectorMode = selectorMode;
        firstSelector.setVisibility(selectorMode == 1 ? View.VISIBLE : View.GONE);
        secondSelector.setVisibility(selectorMode == 2 ? View.VISIBLE : View.GONE);
    }
}
