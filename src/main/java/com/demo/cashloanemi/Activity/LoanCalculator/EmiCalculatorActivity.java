/*
 * Sets up the EMI loan screen: it opens the shared calculations database, builds the save dialog
 * with its title field, and finds the three inputs. Its Save button goes to an EmiHolder with kind
 * 15. That holder checks the inputs, parses them into the public double fields and shows the
 * dialog.
 */
package com.demo.cashloanemi.Activity.LoanCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import loan.EmiHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves an EMI loan under a title in the "EMI_loan" table.
 */
public class EmiCalculatorActivity extends AppCompatActivity {
    public EditText loanAmountInput, interestRateInput, monthsInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    public double loanAmount, interestRate, months;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // Looked up in the dialog's own layout, not the activity's, because the title field lives
        // in save_dialog.
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        loanAmountInput = findViewById(R.id.edtLoanAmount);
        interestRateInput = findViewById(R.id.edtInterestRate);
        monthsInput = findViewById(R.id.edtMonths);
        findViewById(R.id.btnSave).setOnClickListener(new EmiHolder(this, 15));
    }
}
