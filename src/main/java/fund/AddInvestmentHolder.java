package fund;

import android.view.View;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.MutualFundCalculator.AddInvestmentCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import validation.InputValidator;

/**
 * The Save button of the investment with monthly additions screen: when the inputs pass their checks, it takes
 * their values and shows the save dialog, whose Save button runs ClickDispatcher's {@code kind}.
 */
public final class AddInvestmentHolder implements View.OnClickListener {
    public final AddInvestmentCalculatorActivity activity;
    public final int kind;

    public AddInvestmentHolder(AddInvestmentCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String startingPayment = activity.startingPaymentInput.getText().toString();
        String monthlyPayment = activity.monthlyPaymentInput.getText().toString();
        String rate = activity.rateInput.getText().toString();
        String months = activity.monthsInput.getText().toString();
        // A single & makes all four checks run, so every bad field shows its message, not just the
        // first.
        if (InputValidator.isValidAmount(startingPayment, activity.startingPaymentInput)
                & InputValidator.isValidAmount(monthlyPayment, activity.monthlyPaymentInput)
                & InputValidator.isValidPercent(rate, activity.rateInput)
                & InputValidator.isValidAmount(months, activity.monthsInput)) {
            // The checks parse with the same Double.parseDouble, so these calls cannot throw.
            activity.startingPayment = Double.parseDouble(startingPayment);
            activity.monthlyPayment = Double.parseDouble(monthlyPayment);
            activity.rate = Double.parseDouble(rate);
            activity.months = Double.parseDouble(months);
            // The starting payment, then each month the monthly payment added and the balance
            // grown by a twelfth of the yearly rate, and one more monthly payment at the end.
            double balance = activity.startingPayment;
            // Because months is a double, the loop runs once for each whole number below it: 2.5
            // gives three passes.
            for (int month = 0; month < activity.months; month++) {
                balance = (balance + activity.monthlyPayment) * (1 + activity.rate / 1200);
            }
            // Example: a 1000 start, 100 monthly, 12% and 2 months give 1100*1.01=1111, then
            // 1211*1.01=1223.11, plus 100 for 1323.11.
            activity.finalBalance = balance + activity.monthlyPayment;
            activity.saveDialog.findViewById(R.id.btnDialogSave).setOnClickListener(new ClickDispatcher(kind, this));
            activity.saveDialog.show();
        }
    }
}
