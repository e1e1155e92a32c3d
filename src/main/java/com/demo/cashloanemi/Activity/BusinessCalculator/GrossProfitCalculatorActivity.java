/*
 * Only binds views. The two inputs and three result texts are public, so the calculation, which
 * receives this activity, can read and fill them.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out gross profit, margin and markup from a sales price and a cost; the calculation is ClickDispatcher's kind 8.
 */
public class GrossProfitCalculatorActivity extends AppCompatActivity {
    public EditText salesPriceInput, costInput;
    /**
     * Nothing in this class writes these; they stay as the layout defines them until Calculate is
     * pressed.
     */
    public TextView grossMarginText, markupText, grossProfitText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gross_profit_calculator);
        salesPriceInput = findViewById(R.id.edtSalesPrice);
        costInput = findViewById(R.id.edtCost);
        grossMarginText = findViewById(R.id.txtGrossMargin);
        markupText = findViewById(R.id.txtMarkup);
        grossProfitText = findViewById(R.id.txtGrossProfit);
        // Set after every view field is bound, so the dispatcher never meets an unassigned field.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(8, this));
    }
}
