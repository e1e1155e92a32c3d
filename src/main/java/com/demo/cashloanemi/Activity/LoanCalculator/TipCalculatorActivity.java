/*
 * Sets up the bill with tip screen: it opens the shared calculations database, builds the save
 * dialog with its title field, and finds the four inputs. Its Save button goes to a TipHolder with
 * kind 16. That holder checks the inputs, parses them into the public double fields and shows the
 * dialog.
 */
package com.demo.cashloanemi.Activity.LoanCalculator;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import loan.TipHolder;

import com.loan.calculator.loanmasterpro.R;

import g4.AdHelper;

/**
 * Saves a bill with tip under a title in the "tip" table.
 */
public class TipCalculatorActivity extends AppCompatActivity {
    public EditText billAmountInput, tipRateInput, taxRateInput, splitInput;
    public EditText titleInput;
    public Dialog saveDialog;
    public AdHelper databaseHelper;
    /**
     * These stay 0 until a Save click whose four inputs all pass; a failed click leaves the
     * earlier values in place.
     */
    public double billAmount, tipRate, taxRate, split;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_calculator);
        databaseHelper = new AdHelper(this, 0);
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.save_dialog);
        titleInput = saveDialog.findViewById(R.id.edtTitleName);
        billAmountInput = findViewById(R.id.edtBillAmount);
        tipRateInput = findViewById(R.id.edtTipRate);
        taxRateInput = findViewById(R.id.edtTaxRate);
        splitInput = findViewById(R.id.edtSplit);
        findViewById(R.id.btnSave).setOnClickListener(new TipHolder(this, 16));
    }
}
