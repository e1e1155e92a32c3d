/*
 * Builds its screen in code, not from a layout: a vertical list of buttons inside a ScrollView,
 * one per entry of SCREENS and in that order. Each button starts its class with an explicit
 * intent. Its text comes from the package manager's label for that component, falling back to the
 * class's simple name when the lookup fails.
 */
package com.demo.cashloanemi.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.demo.cashloanemi.Activity.BankingCalculator.CompoundInterestCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.FixDepositCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.PpfCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.RecurringDepositCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.SimpleInterestCalculatorActivity;
import com.demo.cashloanemi.Activity.BankingCalculator.TimeValueOfMoneyCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.GrossProfitCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginWithSalesCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarkupCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.PriceCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.SalesTaxCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.DiscountCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.EmiCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.TipCalculatorActivity;
import com.demo.cashloanemi.Activity.MutualFundCalculator.AddInvestmentCalculatorActivity;
import com.demo.cashloanemi.Activity.MutualFundCalculator.SIPPlanCalculatorActivity;

/**
 * One button for each calculator screen, labelled with the screen's label from the manifest.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Adding a class here is enough for a button to appear. The class must still be declared in
     * the manifest, or the label lookup falls back and startActivity throws.
     */
    public static final Class<?>[] SCREENS = {
            TimeValueOfMoneyCalculatorActivity.class, CompoundInterestCalculatorActivity.class,
            FixDepositCalculatorActivity.class, PpfCalculatorActivity.class,
            RecurringDepositCalculatorActivity.class, SimpleInterestCalculatorActivity.class,
            GrossProfitCalculatorActivity.class, MarginCalculatorActivity.class,
            MarginWithSalesCalculatorActivity.class, MarkupCalculatorActivity.class,
            PriceCalculatorActivity.class, SalesTaxCalculatorActivity.class,
            DiscountCalculatorActivity.class, EmiCalculatorActivity.class, TipCalculatorActivity.class,
            SIPPlanCalculatorActivity.class, AddInvestmentCalculatorActivity.class};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Class<?> screen : SCREENS) {
            Button button = new Button(this);
            try {
                // loadLabel returns the activity's own label, or the application's label when the
                // activity declares none.
                button.setText(getPackageManager().getActivityInfo(new ComponentName(this, screen), 0)
                        .loadLabel(getPackageManager()));
            } catch (PackageManager.NameNotFoundException e) {
                // Reached when no activity of that class is declared; the button still appears,
                // titled for example "MarkupCalculatorActivity".
                button.setText(screen.getSimpleName());
            }
            // The lambda captures this iteration's screen, so each button opens its own class.
            button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
            list.addView(button);
        }
        // Seventeen buttons may not fit on one screen. A ScrollView takes a single child, hence
        // the inner LinearLayout holding them all.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
