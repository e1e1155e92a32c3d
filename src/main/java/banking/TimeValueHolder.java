/*
 * Serves the time value of money screen's buttons by routing on kind. Compounding choices only
 * write a period count and index into the activity. Solve-for choices flip the activity's five
 * mode flags and swap which input and output rows are visible. The list action reads every row of
 * the tvm table into one alert.
 */
package banking;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.BankingCalculator.TimeValueOfMoneyCalculatorActivity;

import format.NumberFormatter;

/**
 * The time value of money screen's listener; {@code kind} picks the action: 0 calculate, 1 save,
 * 2 list the saved calculations, 3 to 6 the compounding, 7 to 11 what to solve for.
 */
public final class TimeValueHolder implements View.OnClickListener {
    public final TimeValueOfMoneyCalculatorActivity activity;
    public final int kind;

    public TimeValueHolder(TimeValueOfMoneyCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: activity.calculate(); break;
            case 1:
                // This branch saves nothing itself; it gives the dialog's Save button a
                // ClickDispatcher of kind 7 and then shows the dialog.
                activity.dialogSaveButton.setOnClickListener(new ClickDispatcher(7, this));
                activity.saveDialog.show();
                break;
            case 2: showSaved(); break;
            // Compounding periods per year, and the choice's index: yearly 1, half-yearly 2,
            // quarterly 3, monthly 4.
            case 3: setCompounding(4, 3); break;
            case 4: setCompounding(12, 4); break;
            case 5: setCompounding(1, 1); break;
            case 6: setCompounding(2, 2); break;
            // Kinds 7 to 11 become modes 0 to 4, so kind 9 gives mode 2, future value. A kind
            // above 11 gives mode 5 or more, which clears every flag, shows every input and hides
            // every output.
            default: solveFor(kind - 7); break;
        }
    }

    private void setCompounding(double frequency, int index) {
        activity.compoundingFrequency = frequency;
        activity.selectedCompoundingIndex = index;
    }

    /** Mode 0 present value, 1 payments, 2 future value, 3 rate, 4 periods. */
    private void solveFor(int mode) {
        activity.isPresentValueMode = mode == 0;
        activity.isPaymentsMode = mode == 1;
        activity.isFutureValueMode = mode == 2;
        activity.isRateMode = mode == 3;
        activity.isPeriodsMode = mode == 4;
        LinearLayout[] inputs = {activity.presentValueLayout, activity.paymentsLayout,
                activity.futureValueLayout, activity.interestRateLayout, activity.timePeriodLayout};
        LinearLayout[] outputs = {activity.outputPresentValueLayout, activity.outputPaymentLayout,
                activity.outputFutureValueLayout, activity.outputRateLayout, activity.outputPeriodLayout};
        for (int i = 0; i < inputs.length; i++) {
            // Index i is the same quantity in both arrays. The row being solved for hides its
            // input and shows its output: for mode 3, the rate input is hidden and the rate output
            // shown.
            inputs[i].setVisibility(i == mode ? View.GONE : View.VISIBLE);
            outputs[i].setVisibility(i == mode ? View.VISIBLE : View.GONE);
        }
    }

    private void showSaved() {
        StringBuilder list = new StringBuilder();
        SQLiteDatabase db = activity.databaseHelper.getReadableDatabase();
        // Every column of every row, with no filter or ordering; an empty table gives an empty
        // message.
        Cursor row = db.query("tvm", null, null, null, null, null, null);
        String[] labels = {": PV ", ", PMT ", ", FV ", ", rate ", "%, periods "};
        String[] columns = {"tvm_present_value", "tvm_payment", "tvm_future_value", "tvm_rate", "tvm_year"};
        while (row.moveToNext()) {
            list.append(row.getString(row.getColumnIndexOrThrow("tvm_title")));
            for (int i = 0; i < columns.length; i++) {
                double value = row.getDouble(row.getColumnIndexOrThrow(columns[i]));
                list.append(NumberFormatter.format(value, 2, new StringBuilder(labels[i]), ""));
            }
            list.append('\n');
        }
        // Both are closed before the alert is built, because the text has already been copied into
        // list.
        row.close();
        db.close();
        new AlertDialog.Builder(activity).setTitle("Saved calculations").setMessage(list)
                .setPositiveButton("OK", null).show();
    }
}
