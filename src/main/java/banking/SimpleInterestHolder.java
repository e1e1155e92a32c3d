package banking;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.BankingCalculator.SimpleInterestCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the simple interest loan screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class SimpleInterestHolder implements View.OnClickListener {
    public final SimpleInterestCalculatorActivity activity;
    public final int kind;

    public SimpleInterestHolder(SimpleInterestCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String loanAmount = activity.loanAmountInput.getText().toString();
        String interestRate = activity.interestRateInput.getText().toString();
        String years = activity.yearsInput.getText().toString();
        // The single & runs all three checks even after one fails, so every field is validated on
        // each click; && would stop at the first failure.
        if (InputValidator.isValidAmount(loanAmount, activity.loanAmountInput)
                & InputValidator.isValidPercent(interestRate, activity.interestRateInput)
                & InputValidator.isValidAmount(years, activity.yearsInput)) {
            // Parsing runs only after every check passes. Double.parseDouble throws
            // NumberFormatException on unparseable text, so the checks must accept only parseable
            // numbers.
            activity.loanAmount = Double.parseDouble(loanAmount);
            activity.interestRate = Double.parseDouble(interestRate);
            activity.years = Double.parseDouble(years);
            // Every valid click installs a new dispatcher on the dialog's Save button, replacing
            // the previous one.
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
