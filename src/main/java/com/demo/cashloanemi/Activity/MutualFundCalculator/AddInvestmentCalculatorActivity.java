/*
 * Sets up the investment with monthly additions screen: it opens the shared calculations database,
 * builds the save dialog with its title field, and finds the four inputs. Its Save button goes to
 * an AddInvestmentHolder with kind 17. That holder checks the inputs, parses them into the public
 * fields, works out finalBalance and shows the dialog.
 */
package com.demo.cashloanemi.Activity.MutualFundCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import fund.AddInvestmentHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves an investment with monthly additions under a title in the "add_investment" table.
 */
public class AddInvestmentCalculatorActivity extends AppCompatActivity {
    public EditText startingPaymentInput, monthlyPaymentInput, rateInput, monthsInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    /**
     * finalBalance is worked out by AddInvestmentHolder: starting 1000, monthly 100, rate 12 and
     * months 1 give (1000 + 100) × 1.01 = 1111, plus one more 100 = 1211.
     */
    public double startingPayment, monthlyPayment, rate, months, finalBalance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_investment_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        startingPaymentInput = findViewById(R.id.edtStartingPayment);
        monthlyPaymentInput = findViewById(R.id.edtMonthlyPayment);
        rateInput = findViewById(R.id.edtRate);
        monthsInput = findViewById(R.id.edtMonths);
        findViewById(R.id.btnSave).setOnClickListener(new AddInvestmentHolder(this, 17));
    }
}
