/*
 * Handles a Save click on the bill with tip screen by checking the four typed strings. Only when
 * every check passes does it parse them into the activity's fields, point the dialog's Save button
 * at a ClickDispatcher built from kind and this holder, and show the dialog.
 */
package loan;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.LoanCalculator.TipCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the bill with tip screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class TipHolder implements View.OnClickListener {
    public final TipCalculatorActivity activity;
    public final int kind;

    public TipHolder(TipCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String billAmount = activity.billAmountInput.getText().toString();
        String tipRate = activity.tipRateInput.getText().toString();
        String taxRate = activity.taxRateInput.getText().toString();
        String split = activity.splitInput.getText().toString();
        // The single & runs all four checks, so every bad field shows its error at once; an empty
        // field fails too, since "" does not parse as a number.
        if (InputValidator.isValidAmount(billAmount, activity.billAmountInput)
                & InputValidator.isValidPercent(tipRate, activity.tipRateInput)
                & InputValidator.isValidPercent(taxRate, activity.taxRateInput)
                & InputValidator.isValidAmount(split, activity.splitInput)) {
            // These parses cannot throw, because the same strings have just passed the checks.
            activity.billAmount = Double.parseDouble(billAmount);
            activity.tipRate = Double.parseDouble(tipRate);
            activity.taxRate = Double.parseDouble(taxRate);
            activity.split = Double.parseDouble(split);
            // Set again on each passing click, each time with a new dispatcher.
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
