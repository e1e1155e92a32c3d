/*
 * Binds the fixed deposit inputs and builds the save dialog before handing the Save button to a
 * FixDepositHolder. The holder fills the four double fields from the inputs. Because the listener
 * is set last, no tap can reach the holder before its views exist.
 */
package com.demo.cashloanemi.Activity.BankingCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import banking.FixDepositHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves a fixed deposit under a title in the "fd" table.
 */
public class FixDepositCalculatorActivity extends AppCompatActivity {
    public EditText investmentAmountInput, interestRateInput, yearsInput, installmentInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    public double investmentAmount, interestRate, years, installment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix_deposit_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        // Found through the dialog, whose layout holds the title field, and only after
        // setContentView has given the dialog its views.
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        investmentAmountInput = findViewById(R.id.edtInvestmentAmount);
        interestRateInput = findViewById(R.id.edtInterestRate);
        yearsInput = findViewById(R.id.edtYears);
        installmentInput = findViewById(R.id.edtInstallment);
        // Kind 3 is what the holder passes to the dispatcher on the dialog's Save button.
        findViewById(R.id.btnSave).setOnClickListener(new FixDepositHolder(this, 3));
    }
}
