/*
 * Binds the cost and margin inputs and three result texts. The Calculate button's dispatcher,
 * given this activity, reads the inputs and fills the results.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out the sales price, profit and markup that a cost and a margin give; the calculation is ClickDispatcher's kind 12.
 */
public class PriceCalculatorActivity extends AppCompatActivity {
    public EditText costInput, marginInput;
    /**
     * Filled only by the calculation; this class never writes them.
     */
    public TextView salesPriceText, profitText, markupText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_calculator);
        costInput = findViewById(R.id.edtCost);
        marginInput = findViewById(R.id.edtMargin);
        salesPriceText = findViewById(R.id.txtSalesPrice);
        profitText = findViewById(R.id.txtProfit);
        markupText = findViewById(R.id.txtMarkup);
        // Set last, so every field the calculation reaches has already been bound.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(12, this));
    }
}
