/*
 * Checks the range rules in InputValidator and the rounding done by InputValidator and
 * NumberFormatter. One shared EditText receives the error marks from every check.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import format.NumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());

    @Test
    public void zeroPassesEveryCheckAndAFailureMarksTheField() {
        // Zero lies inside each accepted range, so all four checks pass and the field is left with
        // no error.
        assertTrue(InputValidator.isValidAmount("0", field));
        assertTrue(InputValidator.isValidPercent("0", field));
        assertTrue(InputValidator.isValidPeriod("0", field));
        assertTrue(InputValidator.isValidTitle("Car", field));
        assertNull(field.getError());

        // An empty title fails and sets an error on the field; the later checks reuse the same
        // field.
        assertFalse(InputValidator.isValidTitle("", field));
        assertNotNull(field.getError());
        assertFalse(InputValidator.isValidAmount("-1", field));
        // A lone dot is not accepted as an amount.
        assertFalse(InputValidator.isValidAmount(".", field));
        // Percent accepts exactly 100 but nothing above it, not even 100.5.
        assertTrue(InputValidator.isValidPercent("100", field));
        assertFalse(InputValidator.isValidPercent("100.5", field));
        assertFalse(InputValidator.isValidPercent("-1", field));
        assertFalse(InputValidator.isValidPeriod("-1", field));
    }

    @Test
    public void numbersAreRoundedToTheirPlaces() {
        // round removes floating-point noise: 1223.1100000000001 becomes 1223.11, the total the
        // add-investment test expects.
        assertEquals(1223.11, InputValidator.round(1223.1100000000001, 2), 0);
        assertEquals(2.35, InputValidator.round(2.346, 2), 0);
        // The builder supplies the prefix and the last argument the suffix: "-", then 10 to two
        // places, then "%", gives -10.00%.
        assertEquals("-10.00%", NumberFormatter.format(10, 2, new StringBuilder("-"), "%"));
        // 1209.96 rounded to one place carries over into 1210.0.
        assertEquals("1210.0", NumberFormatter.format(1209.96, 1, new StringBuilder(), ""));
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // formatInto writes the same kind of result directly into the view's text.
        NumberFormatter.formatInto(576.1904, 2, new StringBuilder(""), view);
        assertEquals("576.19", view.getText().toString());
    }
}
