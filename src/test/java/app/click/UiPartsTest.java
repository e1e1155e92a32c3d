/*
 * Exercises, under Robolectric, the click actions that ClickDispatcher runs for a dialog button, a
 * toolbar, the selector toggle, the dropdown end icon and the password end icon, checking the
 * views' state after each click. The end icon tests build a TextInputLayout by hand and attach a
 * delegate, whose constructor sets the icon's click listener.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import endicon.DropdownEndIconDelegate;
import endicon.PasswordToggleDelegate;
import endicon.TextInputLayout;
import picker.ToggleHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The UI parts behind ClickDispatcher's kinds 0, 1, 20, 22 and the password toggle. */
@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
    /**
     * A new test instance, and so a new activity, is made for each test method; the dialog test
     * expects that activity to show its dialog once set up.
     */
    private final HandlerActivity activity = Robolectric.setupActivity(HandlerActivity.class);

    /** A field in its wrapper with an end icon, shown on the activity's screen. */
    private TextInputLayout wrap(EditText field) {
        // The field goes in first so getEditText finds it. endIconView must be set before any
        // delegate is built, because the delegate's constructor puts its listener on it.
        TextInputLayout layout = new TextInputLayout(activity, null);
        layout.addView(field);
        layout.endIconView = new ImageView(activity);
        layout.addView(layout.endIconView);
        // Puts the wrapper on the activity's window, so the dropdown popup has an attached anchor.
        activity.setContentView(layout);
        return layout;
    }

    @Test
    public void aDialogButtonDismissesTheDialog() {
        assertTrue(activity.dialog.isShowing());
        activity.secondButton.performClick();
        // Runs queued main-looper tasks so a posted dismissal has taken effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void toolbarCollapsesItsExpandedActionView() {
        Toolbar toolbar = new Toolbar(activity);
        // The collapse flag lets the item expand its action view, which the dispatcher with kind 1
        // must then collapse.
        MenuItem search = toolbar.getMenu().add("Search").setActionView(new EditText(activity))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        search.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        new ClickDispatcher(1, toolbar).onClick(toolbar);
        assertFalse(toolbar.hasExpandedActionView());
    }

    @Test
    public void pickerSwapsItsSelectors() {
        View toggle = new View(activity), first = new View(activity), second = new View(activity);
        // Starting in mode 1 shows first and hides second; each toggle click flips 1 to 2 and
        // back.
        ToggleHost host = new ToggleHost(toggle, first, second, 1);
        toggle.performClick();
        assertEquals(2, host.selectorMode);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        toggle.performClick();
        assertEquals(1, host.selectorMode);
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    @Test
    public void dropdownIconOpensThenClosesTheList() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"Monthly", "Yearly"}));
        TextInputLayout layout = wrap(field);
        // Not kept, because the icon's listener holds the delegate.
        new DropdownEndIconDelegate(layout);
        layout.endIconView.performClick();
        assertTrue(field.isPopupShowing());
        layout.endIconView.performClick();
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void passwordIconShowsThenMasksTheTextKeepingTheCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        // Starts masked with the cursor after three characters. The first click should unmask (a
        // null transformation), the second should mask again, and neither should move the cursor.
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        TextInputLayout layout = wrap(field);
        new PasswordToggleDelegate(layout);
        layout.endIconView.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        layout.endIconView.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
    }
}
