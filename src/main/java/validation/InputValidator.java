package validation;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import endicon.ClearTextDelegate;
import endicon.TextInputLayout;

/**
 * Checks of the calculators' inputs. A failing check puts its message on the field and returns
 * false. The callers turn an empty field into "0" themselves, so "0" passes every check.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isValidTitle(String title, EditText field) {
        // Only an empty title fails; a title of spaces alone passes.
        if (title.isEmpty()) {
            field.setError("Enter the title");
            return false;
        }
        return true;
    }

    /** A number not below 0. */
    public static boolean isValidAmount(String amount, EditText field) {
        // A passing check does not clear an error set earlier on the field.
        Double value = parse(amount);
        if (value == null || value < 0) {
            field.setError("Enter a valid amount");
            return false;
        }
        return true;
    }

    /** A number from 0 to 100. */
    public static boolean isValidPercent(String percent, EditText field) {
        Double value = parse(percent);
        if (value == null || value < 0 || value > 100) {
            field.setError("Enter a percentage from 0 to 100");
            return false;
        }
        return true;
    }

    /** A number not below 0. */
    public static boolean isValidPeriod(String period, EditText field) {
        Double value = parse(period);
        if (value == null || value < 0) {
            field.setError("Enter a valid period");
            return false;
        }
        return true;
    }

    public static double round(double value, int places) {
        double scale = Math.pow(10, places);
        // Halves round toward positive infinity. round(1.2345, 2) scales to 123.45, rounds to 123
        // and gives 1.23.
        return Math.round(value * scale) / scale;
    }

    /** Makes the icon the end icon of the field's wrapper, so that its click clears the field. */
    public static void setupClearButton(EditText input, ImageView icon, LinearLayout layout) {
        // The cast needs a TextInputLayout. endIconView is set before the delegate is made because
        // the delegate's constructor puts the listener on that view.
        TextInputLayout wrapper = (TextInputLayout) layout;
        wrapper.endIconView = icon;
        new ClearTextDelegate(wrapper);
    }

    private static Double parse(String text) {
        try {
            // An empty or non-numeric string gives null. Surrounding spaces are ignored.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
