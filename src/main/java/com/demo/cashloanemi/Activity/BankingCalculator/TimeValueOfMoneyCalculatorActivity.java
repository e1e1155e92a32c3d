/*
 * Runs a time-value-of-money calculator screen that solves for one of present value, payment,
 * future value, interest rate or number of periods from the other entries. onCreate inflates the
 * layout, binds every input, clear icon, row and output view, and attaches a TimeValueHolder click
 * listener, built with a distinct integer, to each compounding, target-selection, calculate and
 * save control. calculate reads the five text fields, turns blanks into "0", and uses the first
 * true mode flag to pick a formula. It writes the answer into that mode's field and output view
 * and shows the save button only after a successful result. The compoundingFrequency field divides
 * the annual percentage into a per-period rate for every formula except the rate solver, which
 * multiplies by it instead.
 */
package com.demo.cashloanemi.Activity.BankingCalculator;

import format.NumberFormatter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import banking.TimeValueHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

import validation.InputValidator;

import j4.AdManager;

public class TimeValueOfMoneyCalculatorActivity extends AppCompatActivity{
    public EditText presentValueInput, paymentsInput, futureValueInput, interestRateInput, timePeriodInput;
    public EditText titleNameInput;
    public LinearLayout presentValueLayout,paymentsLayout, futureValueLayout, interestRateLayout, timePeriodLayout;
    public LinearLayout tvmPresentValueLayout,tvmPaymentsLayout, tvmFutureValueLayout, tvmInterestRateLayout, tvmTimePeriodLayout;
    public ImageView clearPresentValueIcon, clearPaymentsIcon, clearFutureValueIcon, clearInterestRateIcon, clearTimePeriodIcon;
    public Button presentValueButton, paymentsButton,futureValueButton, rateButton, periodsButton;
    public Button quarterlyButton, monthlyButton, yearlyButton, halfYearlyButton;
    public Button calculatorButton, saveButton, dialogSaveButton;
    public Dialog saveDialog;
    public TextView presentValueOutput, paymentValueOutput, futureValueOutput, rateOutput, periodOutput;
    public LinearLayout outputPresentValueLayout, outputPaymentLayout, outputFutureValueLayout, outputRateLayout, outputPeriodLayout;
    public TextView saveDetailsText;

    /**
     * Splits the annual percentage into per-period decimals as interestRate /
     * (compoundingFrequency * 100); with the default of 1, a 12 percent rate gives 0.12 per
     * period, and with 4 it would give 0.03.
     */
    public double compoundingFrequency = 1;
    /**
     * Holds the last parsed or computed operands. Each mode resets its own target to 0 before
     * parsing the others, so the solved value is only meaningful after a successful calculate.
     */
    public double futureValue,interestRate,periods,payments,presentValue;

    /**
     * These flags are tested by calculate in a fixed else-if order: future value, present value,
     * payments, rate, periods. If more than one is true, the earliest in that order wins. Present
     * value is the starting target.
     */
    public boolean isFutureValueMode = false;
    public boolean isPaymentsMode = false;
    public boolean isPresentValueMode = true;
    public boolean isPeriodsMode = false;
    public boolean isRateMode = false;
    public int selectedModeIndex = 0;
    public int selectedCompoundingIndex = 1;
    public AdHelper databaseHelper;
    public RadioButton beginningRadio, endRadio;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_value_of_money_calculator);
        // The ad manager is initialised before showBanner receives the banner frame, banner
        // container and qureka views found in this layout.
        AdManager.initialize(this);
        AdManager.showBanner(this,
                findViewById(R.id.Admob_Banner_Frame),
                findViewById(R.id.banner_container),
                findViewById(R.id.qureka));
        setSupportActionBar(findViewById(R.id.toolbar));
        // Enables the toolbar's up arrow, whose click onSupportNavigateUp routes to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSharedPreferences("apps_for_light", MODE_PRIVATE).edit();
        databaseHelper = new AdHelper(this, 0);

        //for one save dialog
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // Fixes the dialog width at 1000 pixels and lets its height wrap its content. The
        // transparent background lets the save_dialog layout draw its own shape.
        saveDialog.getWindow().setLayout(1000, RelativeLayout.LayoutParams.WRAP_CONTENT);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title input and save button live in the dialog's view tree, so they are looked up on
        // saveDialog rather than on the activity.
        titleNameInput = saveDialog.findViewById(R.id.edtTitleName);
        dialogSaveButton = saveDialog.findViewById(R.id.btnDialogSave);
        presentValueInput = findViewById(R.id.edtTVMPresentValue);
        clearPresentValueIcon = findViewById(R.id.imgClearTVMPresentValue);
        tvmPresentValueLayout = findViewById(R.id.llTVMPresentValue);
        paymentsInput = findViewById(R.id.edtTVMPayments);
        clearPaymentsIcon = findViewById(R.id.imgClearTVMPayments);
        tvmPaymentsLayout = findViewById(R.id.llTVMPayments);
        futureValueInput = findViewById(R.id.edtTVMFutureValue);
        clearFutureValueIcon = findViewById(R.id.imgClearTVMFutureValue);
        tvmFutureValueLayout = findViewById(R.id.llTVMFutureValue);
        interestRateInput = findViewById(R.id.edtTVMInterestRate);
        clearInterestRateIcon = findViewById(R.id.imgClearTVMInterestRate);
        tvmInterestRateLayout = findViewById(R.id.llTVMInterestRate);
        timePeriodInput = findViewById(R.id.edtTVMTimePeriod);
        clearTimePeriodIcon = findViewById(R.id.imgClearTVMTimePeriod);
        tvmTimePeriodLayout = findViewById(R.id.llTVMTimePeriod);

        presentValueLayout = findViewById(R.id.llPresentValue);
        paymentsLayout = findViewById(R.id.llPayments);
        futureValueLayout = findViewById(R.id.llFutureValue);
        interestRateLayout = findViewById(R.id.llInterestRate);
        timePeriodLayout = findViewById(R.id.llTimePeriod);

        outputPresentValueLayout = findViewById(R.id.llOutputPresentsValue);
        outputPaymentLayout = findViewById(R.id.llOutputPaymentValue);
        outputFutureValueLayout = findViewById(R.id.llOutputFutureValue);
        outputRateLayout = findViewById(R.id.llOutputRate);
        outputPeriodLayout = findViewById(R.id.llOutputPeriod);

        presentValueButton = findViewById(R.id.btnTVMPresentValue);
        paymentsButton = findViewById(R.id.btnTVMPayments);
        futureValueButton = findViewById(R.id.btnTVMFutureValue);
        rateButton = findViewById(R.id.btnTVMRate);
        periodsButton = findViewById(R.id.btnTVMPeriods);

        quarterlyButton = findViewById(R.id.btnTVMQuarterly);
        monthlyButton = findViewById(R.id.btnTVMMonthly);
        yearlyButton = findViewById(R.id.btnTVMYearly);
        halfYearlyButton = findViewById(R.id.btnTVMHalfYearly);
        calculatorButton = findViewById(R.id.btnTVMCalculator);
        saveButton = findViewById(R.id.btnTVMSave);

        presentValueOutput = findViewById(R.id.txtTVMPresentsValue);
        paymentValueOutput = findViewById(R.id.txtTVMPaymentValue);
        futureValueOutput = findViewById(R.id.txtTVMFutureValue);
        rateOutput = findViewById(R.id.txtTVMRate);
        periodOutput = findViewById(R.id.txtTVMPeriod);
        saveDetailsText = findViewById(R.id.txtTVMSaveDetils);

        beginningRadio = findViewById(R.id.rbBeginning);
        endRadio = findViewById(R.id.rbEnd);

        // Pairs each of the five inputs with its clear icon and row layout.
        InputValidator.setupClearButton(presentValueInput, clearPresentValueIcon, tvmPresentValueLayout);
        InputValidator.setupClearButton(paymentsInput, clearPaymentsIcon, tvmPaymentsLayout);
        InputValidator.setupClearButton(futureValueInput, clearFutureValueIcon, tvmFutureValueLayout);
        InputValidator.setupClearButton(interestRateInput, clearInterestRateIcon, tvmInterestRateLayout);
        InputValidator.setupClearButton(timePeriodInput, clearTimePeriodIcon, tvmTimePeriodLayout);

        // Only the present value output row starts visible, which matches isPresentValueMode being
        // the only flag initially true.
        outputPresentValueLayout.setVisibility(View.VISIBLE);
        outputPaymentLayout.setVisibility(View.GONE);
        outputFutureValueLayout.setVisibility(View.GONE);
        outputRateLayout.setVisibility(View.GONE);
        outputPeriodLayout.setVisibility(View.GONE);

        // Every control receives its own TimeValueHolder holding this activity and a distinct
        // integer; the integer is the only thing that differs between these listeners.
        quarterlyButton.setOnClickListener(new TimeValueHolder(this,3));
        monthlyButton.setOnClickListener(new TimeValueHolder(this,4));
        yearlyButton.setOnClickListener(new TimeValueHolder(this,5));
        halfYearlyButton.setOnClickListener(new TimeValueHolder(this,6));

        presentValueButton.setOnClickListener(new TimeValueHolder(this,7));
        paymentsButton.setOnClickListener(new TimeValueHolder(this,8));
        futureValueButton.setOnClickListener(new TimeValueHolder(this,9));
        rateButton.setOnClickListener(new TimeValueHolder(this,10));
        periodsButton.setOnClickListener(new TimeValueHolder(this,11));

        calculatorButton.setOnClickListener(new TimeValueHolder(this,0));
        saveButton.setOnClickListener(new TimeValueHolder(this,1));
        saveDetailsText.setOnClickListener(new TimeValueHolder(this,2));
    }
        
        /**
         * Solves for the target chosen by the mode flags and writes the result to that mode's
         * output view. Invalid input, a zero rate or period count, or all-zero amounts hide the
         * save button and leave the method early. Blank fields are treated as zero, so clearing a
         * field is the same as entering 0.
         */
        public final void calculate(){
            String pvStr = presentValueInput.getText().toString();
            String fvStr = futureValueInput.getText().toString();
            String paymentsStr = paymentsInput.getText().toString();
            String rateStr = interestRateInput.getText().toString();
            String periodsStr = timePeriodInput.getText().toString();
            // Blank strings become "0" before validation and parsing, so Double.parseDouble never
            // receives an empty string here.
            if (rateStr.isEmpty()) rateStr = "0";
            if (periodsStr.isEmpty()) periodsStr = "0";
            if (paymentsStr.isEmpty()) paymentsStr = "0";
            if (fvStr.isEmpty()) fvStr = "0";
            if (pvStr.isEmpty()) pvStr = "0";
            if (isFutureValueMode) { // Solving for Future Value (FV)
                // Because | binds tighter than ||, the first three checks are combined with
                // non-short-circuit | and always all run. The final amount check runs only when
                // those three pass, since || stops at the first true operand.
                if (!InputValidator.isValidPercent(rateStr, interestRateInput) | !InputValidator.isValidPeriod(periodsStr, timePeriodInput) |
                        !InputValidator.isValidAmount(pvStr, presentValueInput) || !InputValidator.isValidAmount(paymentsStr, paymentsInput)) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }


                futureValue = 0;
                interestRate = Double.parseDouble(rateStr);
                periods = Double.parseDouble(periodsStr);
                payments = Double.parseDouble(paymentsStr);
                presentValue = Double.parseDouble(pvStr);
                // A zero rate would make periodicRate zero and the annuity term divide by zero, so
                // the output is cleared and the method returns instead.
                if (interestRate == 0 || periods == 0) {
                    futureValueOutput.setText("");
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                boolean hasPayments = payments != 0;
                boolean hasPV = presentValue != 0;
                // With both payment and present value at zero the future value is zero, so no
                // result is shown and save stays hidden.
                if(!hasPayments && !hasPV) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                double periodicRate = interestRate / (compoundingFrequency * 100);
                // Future Value = PV(1+r)^n + PMT[((1+r)^n - 1)/r]
                // Calculate future value of periodic payments (ordinary annuity)
                double paymentsFV = payments * ((Math.pow(1 + periodicRate, periods) - 1) / periodicRate);

                // Calculate future value of the initial PV
                double pvFV = presentValue * Math.pow(1 + (interestRate / (compoundingFrequency * 100)), periods);

                // Continuing the example with present value 1000: pvFV = 1000 * 1.12^2 = 1254.40,
                // so futureValue = 1254.40 + 212 = 1466.40.
                futureValue = pvFV + paymentsFV;

                // This mode formats into a string and sets the text itself; the other modes pass
                // the TextView to NumberFormatter.formatInto.
                futureValueOutput.setText(NumberFormatter.format(futureValue, 2, new StringBuilder(), ""));
                saveButton.setVisibility(View.VISIBLE);

            } else if (isPresentValueMode) { // Solving for Present Value (PV)
                // Same validation shape as the future value branch, but future value replaces
                // present value among the inputs checked.
                if (!InputValidator.isValidPercent(rateStr, interestRateInput) | !InputValidator.isValidPeriod(periodsStr, timePeriodInput) |
                        !InputValidator.isValidAmount(fvStr, futureValueInput) || !InputValidator.isValidAmount(paymentsStr, paymentsInput)) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                presentValue = 0;
                payments = Double.parseDouble(paymentsStr);
                futureValue = Double.parseDouble(fvStr);
                interestRate = Double.parseDouble(rateStr);
                periods = Double.parseDouble(periodsStr);
                // A zero rate or period count clears the present value output and hides save, for
                // the same division reason as the future value mode.
                if (interestRate == 0 || periods == 0) {
                    presentValueOutput.setText("");
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                boolean hasPayments = payments != 0;
                boolean hasFV = futureValue != 0;
                if(!hasPayments && !hasFV) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }

                double periodicRate = interestRate / (compoundingFrequency * 100);

                // PV = PMT[((1+r)^n - 1)/r] / (1+r)^n + FV/(1+r)^n
                // Calculate present value of the future value
                double fvPV = futureValue / Math.pow(1 + (interestRate / (compoundingFrequency * 100)), periods);

                // Calculate present value of periodic payments
                double growth = Math.pow(1 + periodicRate, periods);
                // ((growth - 1)/r) * (payments / growth) is PMT * (1 - (1+r)^-n)/r. With payment
                // 100, r = 0.12 and n = 2 it gives 2.12 * 100 / 1.2544, about 169.01.
                double pmtPV = ((growth - 1) / periodicRate) * (payments / growth);

                // Example: future value 1254.40 alone discounts by 1.2544 to 1000. Adding the
                // 169.01 from payments gives a present value of about 1169.01.
                presentValue = pmtPV + fvPV;
                NumberFormatter.formatInto(presentValue, 2, new StringBuilder(""), presentValueOutput);
                saveButton.setVisibility(View.VISIBLE);
            } else if (isPaymentsMode) { // Solving for Payments (PMT)
                if (!InputValidator.isValidPercent(rateStr, interestRateInput) | !InputValidator.isValidPeriod(periodsStr, timePeriodInput) |
                        !InputValidator.isValidAmount(fvStr, futureValueInput) || !InputValidator.isValidAmount(pvStr, presentValueInput)) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                payments = 0;
                interestRate = Double.parseDouble(rateStr);
                periods = Double.parseDouble(periodsStr);
                presentValue = Double.parseDouble(pvStr);
                futureValue = Double.parseDouble(fvStr);
                // Zero rate or periods would divide by zero in termFactor, so the payment output
                // is cleared and save hidden.
                if (interestRate == 0 || periods == 0) {
                    paymentValueOutput.setText("");
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                boolean hasPV = presentValue != 0;
                boolean hasFV = futureValue != 0;
                if(!hasPV && !hasFV) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                double periodicRate = interestRate / (compoundingFrequency * 100);

                // PMT = [PV(1+r)^n + FV] / [((1+r)^n - 1)/r * (1+r when paid at the beginning)]
                double termFactor = (Math.pow(1 + periodicRate, periods) - 1) / periodicRate;

                // Adjust for annuity type
                double adjustedFactor = termFactor;
                // Of the modes, only this payments branch reads the radio buttons. When End is not
                // checked, the factor is multiplied by (1 + r) to treat payments as made at the
                // start of each period.
                if (!endRadio.isChecked()) { // End = ordinary annuity (unadjusted factor)
                    adjustedFactor *= (1 + periodicRate);
                }

                // Payments required to cover Present Value
                double pmtFromPV = (Math.pow(1 + periodicRate, periods) * presentValue) / adjustedFactor;

                // Payments required to cover Future Value
                double pmtFromFV = futureValue / adjustedFactor;

                // Both parts use the same adjusted factor, so a nonzero future value simply adds
                // FV / factor to the payment.
                payments = pmtFromPV + pmtFromFV;

                NumberFormatter.formatInto(payments, 2, new StringBuilder(""), paymentValueOutput);
                saveButton.setVisibility(View.VISIBLE);
            } else if (isRateMode) { // Solving for Interest Rate (r)
                // The rate field is not validated or parsed here, since it is the value being
                // solved. The period check runs only when both amount checks pass, because ||
                // short-circuits.
                if (!InputValidator.isValidAmount(fvStr, futureValueInput) | !InputValidator.isValidAmount(pvStr, presentValueInput) ||
                        !InputValidator.isValidPeriod(periodsStr, timePeriodInput)) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                interestRate = 0;
                futureValue = Double.parseDouble(fvStr);
                presentValue = Double.parseDouble(pvStr);
                periods = Double.parseDouble(periodsStr);

                // A zero present value would divide by zero in the ratio, and zero periods would
                // make 1/n infinite, so each of these zeros returns early.
                if (futureValue == 0 || presentValue == 0 || periods == 0) {
                    rateOutput.setText("");
                    saveButton.setVisibility(View.GONE);
                    return;
                }

                // Interest Rate = ((FV / PV)^(1/n) - 1) * CompoundingFrequency * 100
                double growthFactor = futureValue / presentValue;

                // Takes the n-th root of FV/PV for the per-period rate, then scales it back to an
                // annual percentage. Example: FV 1254.40, PV 1000, n = 2 and frequency 1 give
                // (1.2544^0.5 - 1) * 1 * 100 = 12.
                interestRate = (Math.pow(growthFactor, 1.0 / periods) - 1) * (compoundingFrequency) * 100;
                NumberFormatter.formatInto(interestRate, 2, new StringBuilder(""), rateOutput);
                saveButton.setVisibility(View.VISIBLE);
            } else if (isPeriodsMode) { // Solving for Time Periods (n)
                // The periods field is not validated here, since it is the unknown. The present
                // value check runs only when rate and future value both pass.
                if (!InputValidator.isValidPercent(rateStr, interestRateInput) | !InputValidator.isValidAmount(fvStr, futureValueInput) ||
                        !InputValidator.isValidAmount(pvStr, presentValueInput)) {
                    saveButton.setVisibility(View.GONE);
                    return;
                }
                periods = 0;
                futureValue = Double.parseDouble(fvStr);
                presentValue = Double.parseDouble(pvStr);
                interestRate = Double.parseDouble(rateStr);
                // A zero present value would divide by zero, a zero future value makes the log
                // undefined, and a zero rate makes log(1 + r) zero. Each of these returns early.
                if (presentValue == 0 || futureValue == 0 || interestRate == 0) {
                    periodOutput.setText("");
                    saveButton.setVisibility(View.GONE);
                    return;
                }

                // n = log(FV / PV) / log(1 + r)
                // Where r = Interest Rate per Period
                double periodicRate = interestRate / (compoundingFrequency * 100);
                double growthFactor = futureValue / presentValue;
                // Solves FV = PV(1+r)^n for n with natural logs. Example: FV 1254.40, PV 1000, r =
                // 0.12 gives ln(1.2544) / ln(1.12) = 2.
                periods = Math.log(growthFactor) / Math.log(1 + periodicRate);

                NumberFormatter.formatInto(periods, 2, new StringBuilder(""), periodOutput);
                saveButton.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Calls the default back handling, then finish() closes this activity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
