/*
 * Binds the price and cost inputs and the margin and markup texts as public fields. The Calculate
 * button's dispatcher, handed this activity, reads and fills them.
 */
package com.demo.cashloanemi.Activity.BusinessCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out margin and markup from a sales price and a cost; the calculation is ClickDispatcher's kind 11.
 */
public class MarkupCalculatorActivity extends AppCompatActivity {
    public EditText salesPriceInput, costInput;
    /**
     * Only the calculation writes these; this class leaves them as the layout defines them.
     */
    public TextView marginText, markupText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markup_calculator);
        salesPriceInput = findViewById(R.id.edtSalesPrice);
        costInput = findViewById(R.id.edtCost);
        marginText = findViewById(R.id.txtMargin);
        markupText = findViewById(R.id.txtMarkup);
        // Comes after every view is bound, so the dispatcher finds all fields assigned.
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(11, this));
    }
}
