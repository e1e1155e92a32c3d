/*
 * Binds the cost and price inputs and the two result texts as public fields. The calculation run
 * by the Calculate button reads and fills them.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out margin and profit from a cost and a sales price; the calculation is ClickDispatcher's kind 9.
 */
public class MarginCalculatorActivity extends AppCompatActivity {
    public EditText costInput, salesPriceInput;
    /**
     * Written only by the calculation the button runs, never by this class.
     */
    public TextView marginText, profitText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin_calculator);
        costInput = findViewById(R.id.edtCost);
        salesPriceInput = findViewById(R.id.edtSalesPrice);
        marginText = findViewById(R.id.txtMargin);
        profitText = findViewById(R.id.txtProfit);
        // The listener comes last, after every field it relies on is assigned.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(9, this));
    }
}
