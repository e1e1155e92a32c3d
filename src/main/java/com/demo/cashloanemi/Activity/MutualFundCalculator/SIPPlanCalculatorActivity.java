/*
 * Sets up the SIP plan screen: it finds the target, rate and period inputs and the two result
 * views. It gives the Calculate button a ClickDispatcher with kind 18 and this activity, which
 * reads and writes these public fields when clicked.
 */
package com.demo.cashloanemi.Activity.MutualFundCalculator;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.loan.calculator.loanmasterpro.R;

/**
 * Works out the monthly installment that reaches a target amount; the calculation is ClickDispatcher's kind 18.
 */
public class SIPPlanCalculatorActivity extends AppCompatActivity {
    /**
     * Public so that ClickDispatcher, in another package, can reach them.
     */
    public EditText targetAmountInput, rateInput, periodInput;
    public TextView monthlyInstallmentText, totalInvestmentText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip_plan_calculator);
        targetAmountInput = findViewById(R.id.edtTargetAmount);
        rateInput = findViewById(R.id.edtRate);
        periodInput = findViewById(R.id.edtPeriod);
        monthlyInstallmentText = findViewById(R.id.txtMonthlyInstallment);
        totalInvestmentText = findViewById(R.id.txtTotalInvestment);
        findViewById(R.id.btnCalculate).setOnClickListener(new ClickDispatcher(18, this));
    }
}
