/*
 * Reads the PPF screen's amount, rate, months and installment as text and checks them. When all
 * pass, it stores the parsed values in the activity and opens the save dialog. Nothing in the
 * activity changes when any check fails.
 */
package banking;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.BankingCalculator.PpfCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the PPF investment screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class PpfHolder implements View.OnClickListener {
    public final PpfCalculatorActivity activity;
    public final int kind;

    public PpfHolder(PpfCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String investmentAmount = activity.investmentAmountInput.getText().toString();
        String interestRate = activity.interestRateInput.getText().toString();
        String months = activity.monthsInput.getText().toString();
        String installment = activity.installmentInput.getText().toString();
        // Non-short-circuit &: every check runs on each tap, even when an earlier one has already
        // failed.
        if (InputValidator.isValidAmount(investmentAmount, activity.investmentAmountInput)
                & InputValidator.isValidPercent(interestRate, activity.interestRateInput)
                & InputValidator.isValidAmount(months, activity.monthsInput)
                & InputValidator.isValidAmount(installment, activity.installmentInput)) {
            activity.investmentAmount = Double.parseDouble(investmentAmount);
            activity.interestRate = Double.parseDouble(interestRate);
            activity.months = Double.parseDouble(months);
            // The cast truncates toward zero, so an installment typed as 1500.75 is stored as 1500
            // in the activity's int field.
            activity.installment = (int) Double.parseDouble(installment);
            // Setting the listener again replaces the one left by any earlier tap, since a view
            // holds only one.
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
