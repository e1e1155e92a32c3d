/*
 * Drives each calculator screen's save flow under Robolectric. A test fills the screen's input
 * fields, then save clicks Save, checks that the title dialog opened, types the title, confirms,
 * and checks that the dialog closed. rows then dumps the target table so the test can compare it
 * as one exact string. Each test starts a fresh activity through Robolectric.setupActivity and
 * reaches its fields, dialog and database helper directly. The last test covers the two refusal
 * paths: failing fields keep the dialog from opening, and an empty title keeps it open with
 * nothing written.
 */
package com.demo.cashloanemi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.EditText;

import com.demo.cashloanemi.Activity.BankingCalculator.CompoundInterestCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.FixDepositCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.PpfCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.RecurringDepositCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.SimpleInterestCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.EmiCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.TipCalculatorActivity;
import com.demo.cashloanemi.Activity.MutualFundCalculator.AddInvestmentCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen's Save asks for a title and stores the typed values in its table. */
@RunWith(RobolectricTestRunner.class)
public class SaveScreensTest {

    /** Saves under "Plan" and returns the table's rows, a line each, with each REAL as a double. */
    private static String save(Activity screen, Dialog dialog, EditText title, AdHelper db, String table) {
        // The title is typed only after the dialog is confirmed open, the same order a user
        // follows. A screen whose fields fail validation stops at the isShowing assertion instead
        // of saving.
        screen.findViewById(R.id.btnSave).performClick();
        assertTrue(dialog.isShowing());
        title.setText("Plan");
        dialog.findViewById(R.id.btnDialogSave).performClick();
        // The dialog closing after confirmation is the sign that the save went through. rows then
        // reads back what it wrote.
        assertFalse(dialog.isShowing());
        return rows(db, table);
    }

    /**
     * Turns every row of table into a text line with space-separated values: column 0 through
     * getString, and each later column through getDouble or getLong. The query has no selection,
     * order or limit, so all rows come back, and a second saved row would appear as a second line.
     */
    private static String rows(AdHelper db, String table) {
        StringBuilder rows = new StringBuilder();
        Cursor row = db.getReadableDatabase().query(table, null, null, null, null, null, null);
        while (row.moveToNext()) {
            rows.append(row.getString(0));
            for (int i = 1; i < row.getColumnCount(); i++) {
                // The type is read cell by cell, so the expected strings show how each value was
                // stored. In the ppf test the last value prints as 12, not 12.0, which means that
                // cell is not REAL.
                boolean real = row.getType(i) == Cursor.FIELD_TYPE_FLOAT;
                rows.append(' ').append(real ? String.valueOf(row.getDouble(i)) : String.valueOf(row.getLong(i)));
            }
            rows.append('\n');
        }
        // The cursor is closed only after the loop has read every row.
        row.close();
        return rows.toString();
    }

    @Test
    public void compoundInterest() {
        CompoundInterestCalculatorActivity s = Robolectric.setupActivity(CompoundInterestCalculatorActivity.class);
        // Inputs are typed as text, yet the expected row shows each one stored as REAL, so 5000
        // reads back as 5000.0.
        s.loanAmountInput.setText("5000");
        s.interestRateInput.setText("8");
        s.yearsInput.setText("3");
        assertEquals("Plan 5000.0 8.0 3.0\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "compound_interest"));
    }

    @Test
    public void fixedDeposit() {
        FixDepositCalculatorActivity s = Robolectric.setupActivity(FixDepositCalculatorActivity.class);
        s.investmentAmountInput.setText("10000");
        s.interestRateInput.setText("7");
        s.yearsInput.setText("5");
        s.installmentInput.setText("4");
        assertEquals("Plan 10000.0 7.0 5.0 4.0\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "fd"));
    }

    @Test
    public void ppf() {
        PpfCalculatorActivity s = Robolectric.setupActivity(PpfCalculatorActivity.class);
        s.investmentAmountInput.setText("1500");
        s.interestRateInput.setText("7.1");
        s.monthsInput.setText("180");
        s.installmentInput.setText("12");
        assertEquals("Plan 1500.0 7.1 180.0 12\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "ppf"));
    }

    @Test
    public void recurringDepositStoresTheFixedInstallment() {
        RecurringDepositCalculatorActivity s = Robolectric.setupActivity(RecurringDepositCalculatorActivity.class);
        s.investmentAmountInput.setText("2000");
        s.interestRateInput.setText("6.5");
        s.yearsInput.setText("2");
        // Only amount, rate and years are typed, yet the row holds a fourth value, 4.0, which the
        // screen fills in itself.
        assertEquals("Plan 2000.0 6.5 2.0 4.0\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "rd"));
    }

    @Test
    public void simpleInterest() {
        SimpleInterestCalculatorActivity s = Robolectric.setupActivity(SimpleInterestCalculatorActivity.class);
        s.loanAmountInput.setText("3000");
        s.interestRateInput.setText("9");
        // A fractional year count is kept as 1.5 and not cut down to a whole number.
        s.yearsInput.setText("1.5");
        assertEquals("Plan 3000.0 9.0 1.5\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "simple_interest"));
    }

    @Test
    public void emi() {
        EmiCalculatorActivity s = Robolectric.setupActivity(EmiCalculatorActivity.class);
        s.loanAmountInput.setText("200000");
        s.interestRateInput.setText("10.5");
        s.monthsInput.setText("24");
        assertEquals("Plan 200000.0 10.5 24.0\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "EMI_loan"));
    }

    @Test
    public void tip() {
        TipCalculatorActivity s = Robolectric.setupActivity(TipCalculatorActivity.class);
        s.billAmountInput.setText("80");
        s.tipRateInput.setText("15");
        s.taxRateInput.setText("5");
        s.splitInput.setText("4");
        assertEquals("Plan 80.0 15.0 5.0 4.0\n", save(s, s.saveDialog, s.titleInput, s.databaseHelper, "tip"));
    }

    @Test
    public void addedInvestmentGrowsMonthly() {
        AddInvestmentCalculatorActivity s = Robolectric.setupActivity(AddInvestmentCalculatorActivity.class);
        s.startingPaymentInput.setText("1000");
        s.monthlyPaymentInput.setText("100");
        // 12 is a yearly rate. The expected total grows by 1.01 each month, so the screen uses 12
        // / 12 = 1% per month.
        s.rateInput.setText("12");
        s.monthsInput.setText("2");
        // (1000 + 100) * 1.01 = 1111, then (1111 + 100) * 1.01 = 1223.11; invested 1000 + 2 * 100.
        assertEquals("Plan 1000.0 100.0 12.0 2.0 1223.11 1200.0\n",
                save(s, s.saveDialog, s.titleInput, s.databaseHelper, "add_investment"));
    }

    @Test
    public void aFailingFieldOrAnEmptyTitleSavesNothing() {
        TipCalculatorActivity s = Robolectric.setupActivity(TipCalculatorActivity.class);
        s.billAmountInput.setText("80");
        // 150 is above the 100 that isValidPercent accepts, and the tax field is left empty, so
        // two fields fail at once.
        s.tipRateInput.setText("150");
        s.splitInput.setText("2");
        s.findViewById(R.id.btnSave).performClick();
        // Save does not open the dialog while any field fails. Both failing fields get an error,
        // so checking does not stop at the first failure.
        assertFalse(s.saveDialog.isShowing());
        assertNotNull(s.tipRateInput.getError());
        assertNotNull(s.taxRateInput.getError());

        s.tipRateInput.setText("15");
        // Tax 0 passes, because zero is accepted by every check.
        s.taxRateInput.setText("0");
        s.findViewById(R.id.btnSave).performClick();
        // Confirming with the title left empty is refused: the dialog stays open and the title
        // field gets an error.
        s.saveDialog.findViewById(R.id.btnDialogSave).performClick();
        assertTrue(s.saveDialog.isShowing());
        assertNotNull(s.titleInput.getError());
        // rows gives an empty string for a table with no rows, which shows that neither attempt
        // wrote anything.
        assertEquals("", rows(s.databaseHelper, "tip"));
    }
}
