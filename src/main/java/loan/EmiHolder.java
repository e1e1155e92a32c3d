package loan;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.LoanCalculator.EmiCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the EMI loan screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class EmiHolder implements View.OnClickListener {
    public final EmiCalculatorActivity activity;
    public final int kind;

    public EmiHolder(EmiCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String loanAmount = activity.loanAmountInput.getText().toString();
        String interestRate = activity.interestRateInput.getText().toString();
        String months = activity.monthsInput.getText().toString();
        // A single & runs all three checks, so each field in error gets its own message at once.
        if (InputValidator.isValidAmount(loanAmount, activity.loanAmountInput)
                & InputValidator.isValidPercent(interestRate, activity.interestRateInput)
                & InputValidator.isValidAmount(months, activity.monthsInput)) {
            // The checks parse with Double.parseDouble too, so these calls cannot throw once the
            // checks pass.
            activity.loanAmount = Double.parseDouble(loanAmount);
            activity.interestRate = Double.parseDouble(interestRate);
            activity.months = Double.parseDouble(months);
            // The dialog's Save listener is set again on each click, so it belongs to this holder
            // and its kind.
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
