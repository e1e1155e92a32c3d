/*
 * Runs seven calculator screens under Robolectric. Each test types values, clicks the shared
 * btnCalculate button through one helper and compares the joined output texts with fixed strings.
 * Several tests also check that a refused input sets an error or a toast and leaves the earlier
 * results on screen.
 */
package com.demo.cashloanemi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.demo.cashloanemi.Activity.BusinessCalculator.GrossProfitCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginWithSalesCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarkupCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.PriceCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.SalesTaxCalculatorActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.DiscountCalculatorActivity;
import com.demo.cashloanemi.Activity.MutualFundCalculator.SIPPlanCalculatorActivity;
import com.loan.calculator.loanmasterpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each screen computes from typed values when its Calculate button is clicked. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Clicks the screen's Calculate button and joins the outputs' texts with spaces. Trimming
     * removes only the ends, so all-empty outputs give "", but an empty middle output would leave
     * a double space.
     */
    private static String calculate(Activity screen, TextView... outputs) {
        screen.findViewById(R.id.btnCalculate).performClick();
        StringBuilder shown = new StringBuilder();
        for (TextView output : outputs) {
            shown.append(output.getText()).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void grossProfitRefusesANegativeCost() {
        GrossProfitCalculatorActivity s = Robolectric.setupActivity(GrossProfitCalculatorActivity.class);
        s.salesPriceInput.setText("100");
        s.costInput.setText("80");
        // Profit 100 − 80 = 20, margin 20/100 = 20%, markup 20/80 = 25%.
        assertEquals("20.00 20.00% 25.00%", calculate(s, s.grossProfitText, s.grossMarginText, s.markupText));
        s.costInput.setText("-80");
        // A negative cost is refused: the outputs keep the previous results and the field gets an
        // error.
        assertEquals("20.00 20.00% 25.00%", calculate(s, s.grossProfitText, s.grossMarginText, s.markupText));
        assertNotNull(s.costInput.getError());
    }

    @Test
    public void margin() {
        MarginCalculatorActivity s = Robolectric.setupActivity(MarginCalculatorActivity.class);
        s.costInput.setText("80");
        s.salesPriceInput.setText("100");
        // The profit is shown to one decimal, unlike the two-decimal margin.
        assertEquals("20.00% 20.0", calculate(s, s.marginText, s.profitText));
    }

    @Test
    public void marginWithSalesTax() {
        MarginWithSalesCalculatorActivity s = Robolectric.setupActivity(MarginWithSalesCalculatorActivity.class);
        s.salesPriceInput.setText("100");
        s.costInput.setText("80");
        s.taxInput.setText("10");
        // Same margin, markup and profit as above, and 100 plus 10% tax = 110.
        assertEquals("20.00% 25.00% 20.00 110.00",
                calculate(s, s.grossMarginText, s.markupText, s.grossProfitText, s.priceWithTaxText));
    }

    @Test
    public void markup() {
        MarkupCalculatorActivity s = Robolectric.setupActivity(MarkupCalculatorActivity.class);
        s.salesPriceInput.setText("100");
        s.costInput.setText("80");
        assertEquals("20.00% 25.00%", calculate(s, s.marginText, s.markupText));
    }

    @Test
    public void price() {
        PriceCalculatorActivity s = Robolectric.setupActivity(PriceCalculatorActivity.class);
        s.costInput.setText("80");
        s.marginInput.setText("20");
        // A 20% margin on cost 80 gives price 80 / (1 − 0.2) = 100, profit 20 and markup 20/80 =
        // 25%.
        assertEquals("100.00 20.00 25.00%", calculate(s, s.salesPriceText, s.profitText, s.markupText));
    }

    @Test
    public void salesTaxAndAnEmptyField() {
        SalesTaxCalculatorActivity s = Robolectric.setupActivity(SalesTaxCalculatorActivity.class);
        s.priceInput.setText("200");
        // With the tax rate empty, nothing is written to the outputs and a toast asks for the
        // value.
        assertEquals("", calculate(s, s.taxAmountText, s.totalText));
        assertEquals("Enter the Value", ShadowToast.getTextOfLatestToast());
        s.taxRateInput.setText("5");
        // 5% of 200 = 10, for a total of 210.
        assertEquals("10.00 210.00", calculate(s, s.taxAmountText, s.totalText));
    }

    @Test
    public void discount() {
        DiscountCalculatorActivity s = Robolectric.setupActivity(DiscountCalculatorActivity.class);
        s.priceInput.setText("100");
        s.extraPercentInput.setText("10");
        s.firstDiscountInput.setText("10");
        // Price 100 plus the extra 10% gives 110.0. The first 10% discount of 110 saves 11 and
        // leaves 99, with no second discount.
        assertEquals("110.0 -10.00% -0.00% 11.00 99.00", calculate(s, s.originalPriceText,
                s.firstDiscountText, s.secondDiscountText, s.savingsText, s.finalPriceText));
        s.priceInput.setText("200");
        s.extraPercentInput.setText("");
        // With extra emptied, the first 10% of 200 saves 20, leaving 180.
        assertEquals("200.0 20.00 180.00", calculate(s, s.originalPriceText, s.savingsText, s.finalPriceText));
        s.secondDiscountInput.setText("5");
        // The second 5% applies after the first: 200 × 0.9 × 0.95 = 171, so the savings are 29.
        assertEquals("200.0 29.00 171.00", calculate(s, s.originalPriceText, s.savingsText, s.finalPriceText));
    }

    @Test
    public void sipPlan() {
        SIPPlanCalculatorActivity s = Robolectric.setupActivity(SIPPlanCalculatorActivity.class);
        s.targetAmountInput.setText("100000");
        s.rateInput.setText("12");
        s.periodInput.setText("1");
        // Matches paying at the start of each of 12 months at 1%: 100000 / (((1.01¹² − 1) / 0.01)
        // × 1.01) ≈ 7806.81. The total is 12 times the unrounded installment, one cent above 12 ×
        // 7806.81.
        assertEquals("7806.81 93681.73", calculate(s, s.monthlyInstallmentText, s.totalInvestmentText));
        s.periodInput.setText(".");
        // A bad period keeps the earlier results and marks the field with an error.
        assertEquals("7806.81 93681.73", calculate(s, s.monthlyInstallmentText, s.totalInvestmentText));
        assertNotNull(s.periodInput.getError());
    }
}
