/*
 * Checks the recurring deposit's amount, rate and years. Only when all pass does it parse them
 * into the activity and show the save dialog. The activity's fields therefore keep the last
 * accepted values, and a failed tap leaves them unchanged.
 */
package banking;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.BankingCalculator.RecurringDepositCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the recurring deposit screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class RecurringDepositHolder implements View.OnClickListener {
    public final RecurringDepositCalculatorActivity activity;
    public final int kind;

    public RecurringDepositHolder(RecurringDepositCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String investmentAmount = activity.investmentAmountInput.getText().toString();
        String interestRate = activity.interestRateInput.getText().toString();
        String years = activity.yearsInput.getText().toString();
        // The single & runs all three checks, so a failing amount still lets the rate and years be
        // checked on the same tap.
        if (InputValidator.isValidAmount(investmentAmount, activity.investmentAmountInput)
                & InputValidator.isValidPercent(interestRate, activity.interestRateInput)
                & InputValidator.isValidAmount(years, activity.yearsInput)) {
            activity.investmentAmount = Double.parseDouble(investmentAmount);
            activity.interestRate = Double.parseDouble(interestRate);
            activity.years = Double.parseDouble(years);
            // Each accepted tap gives the dialog's Save button a fresh dispatcher, replacing any
            // earlier one.
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
