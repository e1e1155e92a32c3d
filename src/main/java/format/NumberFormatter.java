package format;

import android.widget.TextView;

import java.util.Locale;

/**
 * Writes a number rounded to a fixed count of decimal places between a prefix and a suffix.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** Returns prefix + value rounded to {@code places} decimals + suffix; the prefix is appended to. */
    public static String format(double value, int places, StringBuilder prefix, String suffix) {
        // Locale.US fixes the decimal point. For example, 2.5 to 2 places with the prefix "Total:
        // " gives "Total: 2.50". The builder keeps that text, so a reused builder keeps growing.
        return prefix.append(String.format(Locale.US, "%." + places + "f", value)).append(suffix).toString();
    }

    /** Sets prefix + value rounded to {@code places} decimals as the view's text. */
    public static void formatInto(double value, int places, StringBuilder prefix, TextView view) {
        view.setText(format(value, places, prefix, ""));
    }
}
