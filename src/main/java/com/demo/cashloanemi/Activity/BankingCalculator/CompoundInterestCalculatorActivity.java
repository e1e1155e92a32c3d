/*
 * Sets up the loan screen and its save dialog, then gives the Save button a
 * CompoundInterestHolder. That holder reads these public inputs and writes the parsed amount, rate
 * and years into the double fields. Every field the holder uses is assigned before the listener is
 * set.
 */
package com.demo.cashloanemi.Activity.BankingCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import banking.CompoundInterestHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves a compound interest loan under a title in the "compound_interest" table.
 */
public class CompoundInterestCalculatorActivity extends AppCompatActivity {
    public EditText loanAmountInput, interestRateInput, yearsInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    public double loanAmount, interestRate, years;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // The title input belongs to the dialog's layout, so it is looked up through the dialog
        // after its content is set.
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        loanAmountInput = findViewById(R.id.edtLoanAmount);
        interestRateInput = findViewById(R.id.edtInterestRate);
        yearsInput = findViewById(R.id.edtYears);
        // Kind 2 goes on to the ClickDispatcher that the holder puts on the dialog's Save button.
        findViewById(R.id.btnSave).setOnClickListener(new CompoundInterestHolder(this, 2));
    }
}
