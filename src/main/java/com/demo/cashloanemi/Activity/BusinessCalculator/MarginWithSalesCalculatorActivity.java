/*
 * Binds three inputs and four result texts as public fields. The Calculate button's dispatcher,
 * which receives this activity, reads the inputs and fills the results.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out margin, markup, profit and the price with sales tax; the calculation is ClickDispatcher's kind 10.
 */
public class MarginWithSalesCalculatorActivity extends AppCompatActivity {
    /**
     * The tax input feeds only the price-with-tax result, by this screen's naming.
     */
    public EditText salesPriceInput, costInput, taxInput;
    /**
     * None of these are set in this class; they keep their layout text until the calculation runs.
     */
    public TextView grossMarginText, markupText, grossProfitText, priceWithTaxText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin_with_sales_calculator);
        salesPriceInput = findViewById(R.id.edtSalesPrice);
        costInput = findViewById(R.id.edtCost);
        taxInput = findViewById(R.id.edtTax);
        grossMarginText = findViewById(R.id.txtGrossMargin);
        markupText = findViewById(R.id.txtMarkup);
        grossProfitText = findViewById(R.id.txtGrossProfit);
        priceWithTaxText = findViewById(R.id.txtPriceWithTax);
        // Set after every field is bound, so a tap can only reach assigned views.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(10, this));
    }
}
