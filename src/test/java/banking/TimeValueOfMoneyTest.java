/*
 * Drives the time value of money screen under Robolectric. Each test types present value, future
 * value, rate and periods, picks the unknown with a button, clicks Calculate and checks the output
 * text to two decimals. Later tests save a result under a title and read it back from the tvm
 * table and from the saved list dialog, then check the payments field's clear icon.
 */
package banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;

import com.demo.cashloanemi.Activity.BankingCalculator.TimeValueOfMoneyCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TimeValueOfMoneyTest {
    private TimeValueOfMoneyCalculatorActivity tvm;

    @Before
    public void open() {
        // A fresh activity for each test; with no button pressed it solves for present value, as
        // the second test relies on.
        tvm = Robolectric.setupActivity(TimeValueOfMoneyCalculatorActivity.class);
    }

    /**
     * Sets all four inputs each time; the one passed as "" is the one being solved for.
     */
    private void enter(String pv, String fv, String rate, String periods) {
        tvm.presentValueInput.setText(pv);
        tvm.futureValueInput.setText(fv);
        tvm.interestRateInput.setText(rate);
        tvm.timePeriodInput.setText(periods);
    }

    @Test
    public void solvesFutureValueAndCompoundingChangesIt() {
        enter("1000", "", "10", "2");
        tvm.futureValueButton.performClick();
        assertEquals(View.GONE, tvm.futureValueLayout.getVisibility());
        assertEquals(View.VISIBLE, tvm.outputFutureValueLayout.getVisibility());
        assertEquals(View.GONE, tvm.outputPresentValueLayout.getVisibility());
        tvm.calculatorButton.performClick();
        // 1000 × 1.1² = 1210 with yearly compounding.
        assertEquals("1210.00", tvm.futureValueOutput.getText().toString());
        tvm.monthlyButton.performClick();
        tvm.calculatorButton.performClick();
        // After the monthly button, 2 periods at 10/12 % each: 1000 × (1 + 0.1/12)² ≈ 1016.74.
        assertEquals("1016.74", tvm.futureValueOutput.getText().toString());
        // A bare "." fails to parse, so Calculate sets an error on the field and the Save button
        // is hidden.
        tvm.timePeriodInput.setText(".");
        tvm.calculatorButton.performClick();
        assertNotNull(tvm.timePeriodInput.getError());
        assertEquals(View.GONE, tvm.saveButton.getVisibility());
    }

    @Test
    public void solvesPresentValuePaymentsRateAndPeriods() {
        enter("", "1210", "10", "2");
        tvm.calculatorButton.performClick();
        assertEquals("1000.00", tvm.presentValueOutput.getText().toString());

        enter("1000", "", "10", "2");
        tvm.paymentsButton.performClick();
        tvm.calculatorButton.performClick();
        // The payment that pays off 1000 in 2 periods at 10%: 1000 × 0.1 / (1 − 1.1⁻²) ≈ 576.19.
        assertEquals("576.19", tvm.paymentValueOutput.getText().toString());
        tvm.beginningRadio.setChecked(true);
        tvm.calculatorButton.performClick();
        // With payments at the start of each period the amount is divided by 1.1: 576.19 / 1.1 ≈
        // 523.81.
        assertEquals("523.81", tvm.paymentValueOutput.getText().toString());

        enter("1000", "1210", "", "2");
        tvm.rateButton.performClick();
        tvm.calculatorButton.performClick();
        // (1210 / 1000)^(1/2) − 1 = 0.10, shown as 10.00.
        assertEquals("10.00", tvm.rateOutput.getText().toString());

        enter("1000", "2000", "10", "");
        tvm.periodsButton.performClick();
        tvm.calculatorButton.performClick();
        // ln 2 / ln 1.1 ≈ 7.27 periods for 1000 to reach 2000 at 10%.
        assertEquals("7.27", tvm.periodOutput.getText().toString());
    }

    @Test
    public void savesUnderATitleAndListsTheSavedCalculations() {
        enter("1000", "", "10", "2");
        tvm.futureValueButton.performClick();
        tvm.calculatorButton.performClick();
        assertEquals(View.VISIBLE, tvm.saveButton.getVisibility());
        tvm.saveButton.performClick();
        // With an empty title the dialog stays open and the title field gets an error.
        tvm.dialogSaveButton.performClick();
        assertTrue(tvm.saveDialog.isShowing());
        assertNotNull(tvm.titleNameInput.getError());

        tvm.titleNameInput.setText("Plan");
        tvm.dialogSaveButton.performClick();
        assertFalse(tvm.saveDialog.isShowing());
        // Expects the table to hold only this row, so the first row read is the one just saved.
        Cursor row = tvm.databaseHelper.getReadableDatabase().query("tvm", null, null, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("Plan", row.getString(0));
        // Expected values of columns 1 to 8 in table order, compared as doubles within 0.005.
        double[] saved = {1210, 0, 1000, 10, 2, 1, 1, 0};
        for (int i = 0; i < saved.length; i++) {
            assertEquals(saved[i], row.getDouble(i + 1), 0.005);
        }
        row.close();

        tvm.saveDetailsText.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // One line per saved row, each ending in a newline.
        assertEquals("Plan: PV 1000.00, PMT 0.00, FV 1210.00, rate 10.00%, periods 2.00\n",
                shadowOf(list).getMessage().toString());
    }

    @Test
    public void clearIconEmptiesItsField() {
        tvm.paymentsInput.setText("250");
        tvm.clearPaymentsIcon.performClick();
        assertEquals("", tvm.paymentsInput.getText().toString());
    }
}
