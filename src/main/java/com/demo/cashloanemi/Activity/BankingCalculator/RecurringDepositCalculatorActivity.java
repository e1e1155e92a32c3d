/*
 * Binds the recurring deposit inputs and save dialog, then gives the Save button a
 * RecurringDepositHolder. That holder fills the amount, rate and years fields after checking the
 * inputs. Every view the holder touches is assigned before the listener is set.
 */
package com.demo.cashloanemi.Activity.BankingCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import banking.RecurringDepositHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves a recurring deposit under a title in the "rd" table.
 */
public class RecurringDepositCalculatorActivity extends AppCompatActivity {
    public EditText investmentAmountInput, interestRateInput, yearsInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    public double investmentAmount, interestRate, years;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recurring_deposit_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // Taken from the dialog, whose own layout holds the title field.
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        investmentAmountInput = findViewById(R.id.edtInvestmentAmount);
        interestRateInput = findViewById(R.id.edtInterestRate);
        yearsInput = findViewById(R.id.edtYears);
        // Kind 5 is passed on to the ClickDispatcher set on the dialog's Save button.
        findViewById(R.id.btnSave).setOnClickListener(new RecurringDepositHolder(this, 5));
    }
}
