/*
 * Binds the PPF inputs and save dialog, then lets a PpfHolder handle the Save button. The holder
 * writes the amount, rate and months here as doubles and the installment as a truncated int.
 */
package com.demo.cashloanemi.Activity.BankingCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import banking.PpfHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves a PPF investment under a title in the "ppf" table.
 */
public class PpfCalculatorActivity extends AppCompatActivity {
    public EditText investmentAmountInput, interestRateInput, monthsInput, installmentInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    public double investmentAmount, interestRate, months;
    /**
     * An int, unlike the other values: the holder casts the parsed installment, dropping any
     * fraction.
     */
    public int installment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppf_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // Looked up on the dialog, since the title field is part of the dialog's layout and not
        // the activity's.
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        investmentAmountInput = findViewById(R.id.edtInvestmentAmount);
        interestRateInput = findViewById(R.id.edtInterestRate);
        monthsInput = findViewById(R.id.edtMonths);
        installmentInput = findViewById(R.id.edtInstallment);
        // Kind 4 goes on to the dispatcher the holder sets on the dialog's Save button.
        findViewById(R.id.btnSave).setOnClickListener(new PpfHolder(this, 4));
    }
}
