/*
 * Binds four inputs and five result texts as public fields and computes nothing itself. The
 * Calculate button's dispatcher, which receives this activity, reads the inputs and fills every
 * result.
 */
package com.demo.cashloanemi.Activity.LoanCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out the final price after an extra charge and two discounts; the calculation is ClickDispatcher's kind 14.
 */
public class DiscountCalculatorActivity extends AppCompatActivity {
    public EditText priceInput, extraPercentInput, firstDiscountInput, secondDiscountInput;
    /**
     * Never written in this class; each keeps its layout text until the calculation fills it.
     */
    public TextView originalPriceText, firstDiscountText, secondDiscountText, savingsText, finalPriceText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_calculator);
        priceInput = findViewById(R.id.edtPrice);
        extraPercentInput = findViewById(R.id.edtExtraPercent);
        firstDiscountInput = findViewById(R.id.edtFirstDiscount);
        secondDiscountInput = findViewById(R.id.edtSecondDiscount);
        originalPriceText = findViewById(R.id.txtOriginalPrice);
        firstDiscountText = findViewById(R.id.txtFirstDiscount);
        secondDiscountText = findViewById(R.id.txtSecondDiscount);
        savingsText = findViewById(R.id.txtSavings);
        finalPriceText = findViewById(R.id.txtFinalPrice);
        // Set only after all nine fields above are bound, so a tap can never reach a view field
        // that is still unassigned.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(14, this));
    }
}
