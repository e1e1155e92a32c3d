/*
 * Binds the price and tax rate inputs and two result texts as public fields. The Calculate
 * button's dispatcher reads and fills them through this activity.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out the tax on a price and the total; the calculation is ClickDispatcher's kind 13.
 */
public class SalesTaxCalculatorActivity extends AppCompatActivity {
    public EditText priceInput, taxRateInput;
    /**
     * Left as the layout defines them until the calculation writes them.
     */
    public TextView taxAmountText, totalText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_tax_calculator);
        priceInput = findViewById(R.id.edtPrice);
        taxRateInput = findViewById(R.id.edtTaxRate);
        taxAmountText = findViewById(R.id.txtTaxAmount);
        totalText = findViewById(R.id.txtTotal);
        // The listener is added only after all four fields are bound.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(13, this));
    }
}
