/*
 * Handles clicks for many screens through one View.OnClickListener: each instance pairs an int
 * kind with a target object, and onClick switches on kind, then casts target to the type that
 * branch expects. Kinds 2 to 7 and 15 to 17 confirm a save dialog: they check the typed title,
 * insert one row of the activity's current figures into its SQLite table, close the database and
 * dismiss the dialog. Kinds 8 to 14 and 18 are calculators that read EditTexts, turn empty fields
 * into "0", validate, compute and write results into TextViews through NumberFormatter. The
 * remaining kinds cover a consent screen, a toolbar, a mode toggle and text-field end icons, with
 * any unlisted kind running the password toggle.
 */
package app.click;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import banking.CompoundInterestHolder;
import banking.FixDepositHolder;
import banking.PpfHolder;
import banking.RecurringDepositHolder;
import banking.SimpleInterestHolder;
import banking.TimeValueHolder;
import com.demo.cashloanemi.Activity.BusinessCalculator.GrossProfitCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarginWithSalesCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.MarkupCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.PriceCalculatorActivity;
import com.demo.cashloanemi.Activity.BusinessCalculator.SalesTaxCalculatorActivity;
import com.demo.cashloanemi.Activity.HomeActivity;
import com.demo.cashloanemi.Activity.LoanCalculator.DiscountCalculatorActivity;
import com.demo.cashloanemi.Activity.MutualFundCalculator.SIPPlanCalculatorActivity;
import com.demo.cashloanemi.ads.MyApplication;
import com.demo.cashloanemi.splashAds.PrivacyTermsActivity;
import com.loan.calculator.loanmasterpro.R;
import endicon.ClearTextDelegate;
import endicon.DropdownEndIconDelegate;
import endicon.EndIconDelegate;
import endicon.PasswordToggleDelegate;
import format.NumberFormatter;
import fund.AddInvestmentHolder;
import loan.EmiHolder;
import loan.TipHolder;
import picker.ToggleHost;
import validation.InputValidator;

/**
 * Shared click listener; {@code kind} selects which target's handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chosen at construction and never changed; it fixes which switch branch every click of this
     * listener runs.
     */
    public final int kind;
    /**
     * Must match the type the chosen branch casts to; a mismatch only surfaces as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 22 have their own branch; every other value, including negative ones, falls
        // to the default password-toggle branch.
        switch (kind) {
            case 0: dispatchViewClick(v); break;
            case 1: collapseToolbarMenu(); break;
            case 2: saveCompoundInterest(); break;
            case 3: saveFixedDeposit(); break;

            case 4: {
                PpfHolder holder = (PpfHolder) target;
                String title = holder.activity.titleInput.getText().toString();
                // The validator receives the input view as well as the text; when it fails,
                // nothing is written and the dialog stays open so the title can be corrected.
                if (InputValidator.isValidTitle(title, holder.activity.titleInput)) {
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("ppf_title", title);
                    values.put("ppf_investment_amount", Double.valueOf(holder.activity.investmentAmount));
                    values.put("ppf_interest_rate", Double.valueOf(holder.activity.interestRate));
                    // The month count is put directly, without the Double wrapper used for the
                    // other numeric columns.
                    values.put("ppf_month", holder.activity.months);
                    values.put("ppf_installment", Integer.valueOf(holder.activity.installment));
                    // The connection is closed right after the single insert, so each save opens a
                    // fresh writable database.
                    db.insert("ppf", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }
            case 5: {
                RecurringDepositHolder holder = (RecurringDepositHolder) target;
                String title = holder.activity.titleInput.getText().toString();
                if (InputValidator.isValidTitle(title, holder.activity.titleInput)) {
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("rd_title", title);
                    values.put("rd_investment_amount", Double.valueOf(holder.activity.investmentAmount));
                    values.put("rd_interest_rate", Double.valueOf(holder.activity.interestRate));
                    values.put("rd_year", Double.valueOf(holder.activity.years));
                    // The installment column is written as the fixed value 4.0, not read from the
                    // activity.
                    values.put("rd_installment", Double.valueOf(4.0));
                    db.insert("rd", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }
            case 6: {
                SimpleInterestHolder holder = (SimpleInterestHolder) target;
                String title = holder.activity.titleInput.getText().toString();
                // Same save sequence as the other dialogs: valid title, one insert into
                // simple_interest, close, dismiss.
                if (InputValidator.isValidTitle(title, holder.activity.titleInput)) {
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("simple_interest_title", title);
                    values.put("simple_interest_title_loan_amount", Double.valueOf(holder.activity.loanAmount));
                    values.put("simple_interest_title_interest_rate", Double.valueOf(holder.activity.interestRate));
                    values.put("simple_interest_title_year", Double.valueOf(holder.activity.years));
                    db.insert("simple_interest", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }
            case 7: {
                TimeValueHolder holder = (TimeValueHolder) target;
                String title = holder.activity.titleNameInput.getText().toString();
                if (InputValidator.isValidTitle(title, holder.activity.titleNameInput)) {
                    // The mode index is set from the radio button before the row is built, so
                    // tvm_mode stores the current choice: 0 when the end option is checked, 1
                    // otherwise.
                    if (holder.activity.endRadio.isChecked())
                        holder.activity.selectedModeIndex = 0;
                    else
                        holder.activity.selectedModeIndex = 1;

                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("tvm_title", title);
                    values.put("tvm_future_value", Double.valueOf(holder.activity.futureValue));
                    values.put("tvm_payment", Double.valueOf(holder.activity.payments));
                    values.put("tvm_present_value", Double.valueOf(holder.activity.presentValue));
                    values.put("tvm_rate", Double.valueOf(holder.activity.interestRate));
                    values.put("tvm_year", Double.valueOf(holder.activity.periods));
                    values.put("tvm_installment", Double.valueOf(holder.activity.compoundingFrequency));
                    // The compounding selection and the mode are stored as doubles, like every
                    // other tvm column.
                    values.put("tvm_select", Double.valueOf(holder.activity.selectedCompoundingIndex));
                    values.put("tvm_mode", Double.valueOf(holder.activity.selectedModeIndex));
                    db.insert("tvm", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }

            case 8: {
                GrossProfitCalculatorActivity activity = (GrossProfitCalculatorActivity) target;
                String salesPrice = activity.salesPriceInput.getText().toString();
                String costGoods = activity.costInput.getText().toString();
                // The toast only warns; execution continues, so an empty field is still processed
                // as zero below.
                if (salesPrice.isEmpty() || costGoods.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                // Replacing empty text with "0" keeps Double.parseDouble from failing on an empty
                // string, and a zero value then reaches the else branch that blanks every result.
                if (costGoods.isEmpty()) costGoods = "0";
                if (salesPrice.isEmpty()) salesPrice = "0";
                // Both amounts must pass validation; on failure the previous results stay on
                // screen unchanged.
                if (InputValidator.isValidAmount(salesPrice, activity.salesPriceInput)
                        && InputValidator.isValidAmount(costGoods, activity.costInput)) {
                    double dsalesPrice = Double.parseDouble(salesPrice);
                    double dcostGoods = Double.parseDouble(costGoods);
                    // Zero in either field blanks the outputs, which also keeps the margin
                    // division by the sales price from dividing by zero.
                    if (dsalesPrice != 0 && dcostGoods != 0) {
                        double dgrossprofit = dsalesPrice - dcostGoods;
                        // Margin is profit as a percent of price: price 200 and cost 150 give
                        // profit 50 and margin 25.
                        double dgrossmargin = (dgrossprofit * 100) / dsalesPrice;
                        double dgmarginpercent = dgrossmargin / 100;
                        activity.grossMarginText.setText(NumberFormatter.format(dgrossmargin, 2, new StringBuilder(""), "%"));
                        // This reduces to m / (1 - m) * 100, which equals profit over cost: with m
                        // = 0.25 it gives 33.33, the same as 50 / 150.
                        activity.markupText.setText(NumberFormatter.format((dcostGoods / (1 - dgmarginpercent) * dgmarginpercent / dcostGoods * 100), 2, new StringBuilder(""), "%"));
                        // formatInto writes the two-decimal profit straight into the TextView
                        // instead of returning a string.
                        NumberFormatter.formatInto(dgrossprofit, 2, new StringBuilder(""), activity.grossProfitText);
                    } else {
                        activity.grossMarginText.setText("");
                        activity.markupText.setText("");
                        activity.grossProfitText.setText("");
                    }
                }
                break;
            }
            case 9: {
                MarginCalculatorActivity activity = (MarginCalculatorActivity) target;
                String costGoods = activity.costInput.getText().toString();
                String salesPrice = activity.salesPriceInput.getText().toString();
                // Both fields are required; either empty one shows the toast and is then treated
                // as 0.
                if (costGoods.isEmpty() || salesPrice.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                if (costGoods.isEmpty()) costGoods = "0";
                if (salesPrice.isEmpty()) salesPrice = "0";
                if (InputValidator.isValidAmount(costGoods, activity.costInput)
                        && InputValidator.isValidAmount(salesPrice, activity.salesPriceInput)) {
                    double dcostGoods = Double.parseDouble(costGoods);
                    double dsalesPrice = Double.parseDouble(salesPrice);
                    if (dcostGoods != 0 && dsalesPrice != 0) {
                        double dgrossprofit = dsalesPrice - dcostGoods;
                        // Price 120 and cost 90 give profit 30 and margin 25.
                        double dgrossmargin = (dgrossprofit / dsalesPrice) * 100;
                        activity.marginText.setText(NumberFormatter.format(dgrossmargin, 2, new StringBuilder(), "%"));
                        // The profit is shown as plain Java double text, not through
                        // NumberFormatter, so 30 appears as "30.0".
                        activity.profitText.setText("" + dgrossprofit);
                    } else {
                        activity.marginText.setText("");
                        activity.profitText.setText("");
                    }
                }
                break;
            }
            case 10: {
                MarginWithSalesCalculatorActivity activity = (MarginWithSalesCalculatorActivity) target;
                String salesPrice = activity.salesPriceInput.getText().toString();
                String costGoods = activity.costInput.getText().toString();
                String salesTax = activity.taxInput.getText().toString();
                // All three fields are required; a missing tax also triggers the warning even
                // though the margin results do not use it.
                if (salesPrice.isEmpty() || costGoods.isEmpty() || salesTax.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                if (salesTax.isEmpty()) salesTax = "0";
                if (salesPrice.isEmpty()) salesPrice = "0";
                if (costGoods.isEmpty()) costGoods = "0";
                // The single | evaluates both amount validators even when the first fails, so each
                // field is checked on every click; the percent check on the tax runs only once
                // both amounts pass.
                if (!(!InputValidator.isValidAmount(costGoods, activity.costInput)
                        | !InputValidator.isValidAmount(salesPrice, activity.salesPriceInput))
                        && InputValidator.isValidPercent(salesTax, activity.taxInput)) {
                    double dsalesPrice = Double.parseDouble(salesPrice);
                    double dcostGoods = Double.parseDouble(costGoods);
                    double dsalesTax = Double.parseDouble(salesTax);
                    // A zero tax rate blanks all four outputs, including the margin figures that
                    // do not depend on it.
                    if (dsalesPrice != 0 && dcostGoods != 0 && dsalesTax != 0) {
                        double dgrossprofit = dsalesPrice - dcostGoods;
                        double dgrossmargin = (dgrossprofit * 100) / dsalesPrice;
                        double dgmarginpercent = dgrossmargin / 100;
                        activity.grossMarginText.setText(NumberFormatter.format(dgrossmargin, 2, new StringBuilder(""), "%"));
                        // Same markup as the gross-profit screen: price 200 and cost 150 give
                        // margin 25 and markup 33.33.
                        activity.markupText.setText(NumberFormatter.format((dcostGoods / (1 - dgmarginpercent) * dgmarginpercent / dcostGoods * 100), 2, new StringBuilder(""), "%"));
                        NumberFormatter.formatInto(dgrossprofit, 2, new StringBuilder(""), activity.grossProfitText);
                        // The tax is taken as a percentage of the sales price and then added to
                        // it. For example, tax 10 and price 100 give 110.
                        NumberFormatter.formatInto((((dsalesPrice * dsalesTax) / 100) + dsalesPrice), 2, new StringBuilder(""), activity.priceWithTaxText);
                    } else {
                        activity.grossMarginText.setText("");
                        activity.markupText.setText("");
                        activity.grossProfitText.setText("");
                        activity.priceWithTaxText.setText("");
                    }
                }
                break;
            }
            case 11: {
                MarkupCalculatorActivity activity = (MarkupCalculatorActivity) target;
                String salesPrice = activity.salesPriceInput.getText().toString();
                String costGoods = activity.costInput.getText().toString();
                if (salesPrice.isEmpty() || costGoods.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                if (costGoods.isEmpty()) costGoods = "0";
                if (salesPrice.isEmpty()) salesPrice = "0";
                if (InputValidator.isValidAmount(salesPrice, activity.salesPriceInput)
                        && InputValidator.isValidAmount(costGoods, activity.costInput)) {
                    double dsalesPrice = Double.parseDouble(salesPrice);
                    double dcostGoods = Double.parseDouble(costGoods);
                    if (dsalesPrice != 0 && dcostGoods != 0) {
                        // Margin is computed in one expression: price 80 and cost 60 give 25.
                        double dgrossmargin = ((dsalesPrice - dcostGoods) * 100 / dsalesPrice);
                        double dgmarginpercent = dgrossmargin / 100;
                        activity.marginText.setText(NumberFormatter.format(dgrossmargin, 2, new StringBuilder(""), "%"));
                        // Markup here is cost / (1 - m) * m / cost * 100; for 80 and 60 that is
                        // 0.25 / 0.75 * 100 = 33.33, matching 20 / 60.
                        activity.markupText.setText(NumberFormatter.format((dcostGoods / (1 - dgmarginpercent) * dgmarginpercent / dcostGoods * 100), 2, new StringBuilder(""), "%"));
                    } else {
                        activity.marginText.setText("");
                        activity.markupText.setText("");
                    }
                }
                break;
            }

            case 12: {
                PriceCalculatorActivity activity = (PriceCalculatorActivity) target;
                String costGoods = activity.costInput.getText().toString();
                String margin = activity.marginInput.getText().toString();
                if (costGoods.isEmpty() || margin.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                if (margin.isEmpty()) margin = "0";
                if (costGoods.isEmpty()) costGoods = "0";
                // The margin goes through the percent validator and the cost through the amount
                // validator; the cost check runs only when the margin passes.
                if (InputValidator.isValidPercent(margin, activity.marginInput)
                        && InputValidator.isValidAmount(costGoods, activity.costInput)) {
                    double dcostGoods = Double.parseDouble(costGoods);
                    double dmargin = Double.parseDouble(margin);
                    // Zero cost or zero margin blanks the outputs, so no price is derived from a
                    // zero margin.
                    if (dcostGoods != 0 && dmargin != 0) {
                        double dmarginpercent = dmargin / 100;
                        // Price is found from cost and the wanted margin: cost 75 at margin 25
                        // gives 75 / 0.75 = 100.
                        double dsalesPrice = dcostGoods / (1 - dmarginpercent);
                        // Profit is that margin share of the price: 0.25 * 100 = 25.
                        double dgrossprofit = dmarginpercent * dsalesPrice;
                        NumberFormatter.formatInto(dsalesPrice, 2, new StringBuilder(""), activity.salesPriceText);
                        NumberFormatter.formatInto(dgrossprofit, 2, new StringBuilder(""), activity.profitText);
                        // Markup is profit over cost: 25 / 75 * 100 = 33.33.
                        activity.markupText.setText(NumberFormatter.format((dgrossprofit / dcostGoods) * 100, 2, new StringBuilder(""), "%"));
                    } else {
                        activity.salesPriceText.setText("");
                        activity.profitText.setText("");
                        activity.markupText.setText("");
                    }
                }
                break;
            }
            case 13: {
                SalesTaxCalculatorActivity activity = (SalesTaxCalculatorActivity) target;
                String salesPrice = activity.priceInput.getText().toString();
                String salesTax = activity.taxRateInput.getText().toString();
                if (salesPrice.isEmpty() || salesTax.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();
                if (salesTax.isEmpty()) salesTax = "0";
                if (salesPrice.isEmpty()) salesPrice = "0";
                // Tax rate is validated first; the price check runs only when the rate passes.
                if (InputValidator.isValidPercent(salesTax, activity.taxRateInput)
                        && InputValidator.isValidAmount(salesPrice, activity.priceInput)) {
                    double dsalesPrice = Double.parseDouble(salesPrice);
                    double dsalesTax = Double.parseDouble(salesTax);
                    if (dsalesPrice != 0 && dsalesTax != 0) {
                        // Tax is a percent of the price: price 200 at rate 5 gives 10.
                        double dsalesTaxamount = (dsalesTax * dsalesPrice) / 100;
                        NumberFormatter.formatInto(dsalesTaxamount, 2, new StringBuilder(""), activity.taxAmountText);
                        // The total adds the tax back onto the price, so 200 at rate 5 shows 210.
                        NumberFormatter.formatInto((dsalesPrice + dsalesTaxamount), 2, new StringBuilder(""), activity.totalText);
                    } else {
                        activity.taxAmountText.setText("");
                        activity.totalText.setText("");
                    }
                }
                break;
            }

            case 14: {
                DiscountCalculatorActivity activity = (DiscountCalculatorActivity) target;
                String originalPrice = activity.priceInput.getText().toString();
                String extraPercent = activity.extraPercentInput.getText().toString();
                String secondDiscount = activity.secondDiscountInput.getText().toString();
                String firstDiscount = activity.firstDiscountInput.getText().toString();
                // Only the price is required; the three percentage fields are optional and default
                // to 0 below.
                if (originalPrice.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();


                if (originalPrice.isEmpty()) originalPrice = "0";
                if (firstDiscount.isEmpty()) firstDiscount = "0";
                if (secondDiscount.isEmpty()) secondDiscount = "0";
                if (extraPercent.isEmpty()) extraPercent = "0";

                // The price and two of the percentages are validated with non-short-circuit |, so
                // all three checks run; the first-discount check runs only when those three pass.
                if (!(!InputValidator.isValidAmount(originalPrice, activity.priceInput)
                        | !InputValidator.isValidPercent(extraPercent, activity.extraPercentInput)
                        | !InputValidator.isValidPercent(secondDiscount, activity.secondDiscountInput))
                        && InputValidator.isValidPercent(firstDiscount, activity.firstDiscountInput)) {
                    double orgprice = Double.parseDouble(originalPrice);
                    double extrapercent = Double.parseDouble(extraPercent);
                    double seconddiscount = Double.parseDouble(secondDiscount);
                    double firstdiscount = Double.parseDouble(firstDiscount);
                    // Any nonzero price, negative included, counts as present; only exactly 0
                    // leaves hasPrice false, and then no block assigns anything.
                    boolean hasPrice = false;
                    if (orgprice > 0) {
                        hasPrice = true;
                    } else if (orgprice == 0) {
                        hasPrice = false;
                    } else {
                        hasPrice = true;
                    }
                    // The original price starts at the typed price and the other two results at
                    // 0.0, so any field that no block assigns shows that rather than an old value.
                    double markedPrice = orgprice, savings = 0.0, finalPrice = 0.0;
                    // With no markup and no discounts the marked price stays the typed price, and
                    // the fallback below makes the final price equal it.
                    if (hasPrice
                            & (extrapercent == 0.0) & (seconddiscount == 0.0) & (firstdiscount == 0.0)) {

                        markedPrice = orgprice;
                    }
                    // Markup alone raises the price: 100 with extra 10 gives 110.
                    if (hasPrice
                            & (extrapercent != 0.0) & (seconddiscount == 0.0) & (firstdiscount == 0.0)) {

                        markedPrice = (extrapercent / 100) * orgprice + orgprice;
                    } else {
                        activity.originalPriceText.setText("");
                        activity.finalPriceText.setText("");
                    }

                    // When this block does not match, finalPrice falls back to markedPrice.
                    // Later blocks may still overwrite it.
                    if (hasPrice
                            & (firstdiscount != 0.0) & (extrapercent == 0.0) & (seconddiscount == 0.0)) {

                        // First discount alone on the typed price: 100 at 20 saves 20 and ends at
                        // 80.
                        savings = (firstdiscount / 100) * orgprice;
                        finalPrice = orgprice - savings;
                    } else {
                        activity.firstDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                        finalPrice = markedPrice;
                    }
                    // These condition blocks run in order, and each one that matches overwrites
                    // markedPrice, savings and finalPrice. Only the last matching block
                    // decides the result, so reordering them changes the output.
                    if (hasPrice
                            & (seconddiscount != 0.0) & (firstdiscount == 0.0) & (extrapercent == 0.0)) {

                        // Second discount alone acts on the typed price the same way: 100 at 10
                        // saves 10 and ends at 90.
                        savings = (seconddiscount / 100) * orgprice;
                        finalPrice = orgprice - savings;
                    } else {
                        activity.secondDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                    }
                    // Both discounts stack, the second applying to what remains after the first:
                    // 100 with 20 then 10 saves 20 + 8 = 28 and ends at 72.
                    if (hasPrice
                            & (seconddiscount != 0.0) & (firstdiscount != 0.0) & (extrapercent == 0.0)) {

                        double firstDiscountAmount = (firstdiscount / 100) * orgprice;
                        savings = (seconddiscount / 100) * (orgprice - firstDiscountAmount) + firstDiscountAmount;
                        finalPrice = orgprice - savings;
                    } else {
                        activity.firstDiscountText.setText("");
                        activity.secondDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                    }
                    // Markup then first discount: 100 with extra 10 and discount 20 gives marked
                    // 110, savings 22 and final 88. The earlier first-discount block skips here
                    // because extra is nonzero, so this block alone sets the result.
                    if (hasPrice
                            & (firstdiscount != 0.0) & (extrapercent != 0.0) & (seconddiscount == 0.0)) {

                        markedPrice = (extrapercent / 100) * orgprice + orgprice;
                        savings = (firstdiscount / 100) * markedPrice;
                        finalPrice = markedPrice - savings;
                    } else {
                        activity.originalPriceText.setText("");
                        activity.firstDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                    }
                    // Markup then second discount on the marked price: 100 with extra 10 and
                    // discount 10 gives marked 110, savings 11 and final 99.
                    if (hasPrice
                            & (seconddiscount != 0.0) & (extrapercent != 0.0) & (firstdiscount == 0.0)) {

                        markedPrice = (extrapercent / 100) * orgprice + orgprice;
                        savings = (seconddiscount / 100) * markedPrice;
                        finalPrice = markedPrice - savings;
                    } else {
                        activity.originalPriceText.setText("");
                        activity.firstDiscountText.setText("");
                        activity.secondDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                    }
                    // All three set: 100 with extra 10, first 20 and second 10 gives marked 110,
                    // first cut 22, savings 22 + 8.8 = 30.8 and final 79.2.
                    if (hasPrice
                            & (seconddiscount != 0.0) & (firstdiscount != 0.0) & (extrapercent != 0.0)) {

                        markedPrice = (extrapercent / 100) * orgprice + orgprice;
                        double firstDiscountAmount = (firstdiscount / 100) * markedPrice;
                        savings = (seconddiscount / 100) * (markedPrice - firstDiscountAmount) + firstDiscountAmount;
                        finalPrice = markedPrice - savings;
                    } else {
                        activity.originalPriceText.setText("");
                        activity.firstDiscountText.setText("");
                        activity.secondDiscountText.setText("");
                        activity.savingsText.setText("");
                        activity.finalPriceText.setText("");
                    }
                    // The strike-through flag is OR-ed into the existing paint flags, so other
                    // flags on that TextView are kept.
                    activity.originalPriceText.setPaintFlags(activity.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // All five outputs are written here after the blocks, from markedPrice,
                    // savings, finalPrice and the parsed discounts; the marked price alone uses
                    // one decimal place.
                    NumberFormatter.formatInto(markedPrice, 1, new StringBuilder(""), activity.originalPriceText);
                    // Each discount is formatted with a builder that starts with "-".
                    activity.firstDiscountText.setText(NumberFormatter.format(firstdiscount, 2, new StringBuilder("-"), "%"));
                    activity.secondDiscountText.setText(NumberFormatter.format(seconddiscount, 2, new StringBuilder("-"), "%"));
                    NumberFormatter.formatInto(savings, 2, new StringBuilder(""), activity.savingsText);
                    NumberFormatter.formatInto(finalPrice, 2, new StringBuilder(""), activity.finalPriceText);


                }
                break;
            }

            case 15: {
                EmiHolder holder = (EmiHolder) target;
                String titleGet = holder.activity.titleInput.getText().toString();
                // The EMI row stores the activity's loan amount, rate and month count under the
                // typed title.
                if (InputValidator.isValidTitle(titleGet, holder.activity.titleInput)) {
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("EMI_loan_title", titleGet);
                    values.put("EMI_loan_amount", Double.valueOf(holder.activity.loanAmount));
                    values.put("EMI_loan_rate", Double.valueOf(holder.activity.interestRate));
                    values.put("Months", Double.valueOf(holder.activity.months));
                    db.insert("EMI_loan", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }
            case 16: {
                TipHolder holder = (TipHolder) target;
                String titleGet = holder.activity.titleInput.getText().toString();
                // The tip save stores bill, tip rate, tax rate and split; it follows the same
                // validate, insert, close and dismiss order as the other dialogs.
                if (InputValidator.isValidTitle(titleGet, holder.activity.titleInput)) {
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("tip_title", titleGet);
                    values.put("tip_bill_amount", Double.valueOf(holder.activity.billAmount));
                    values.put("tip_rate", Double.valueOf(holder.activity.tipRate));
                    values.put("tip_tax_rate", Double.valueOf(holder.activity.taxRate));
                    values.put("tip_split", Double.valueOf(holder.activity.split));
                    db.insert("tip", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }

            case 17: {
                AddInvestmentHolder holder = (AddInvestmentHolder) target;
                String titleGet = holder.activity.titleInput.getText().toString();
                if (InputValidator.isValidTitle(titleGet, holder.activity.titleInput)) {
                    double monthlyPayment = holder.activity.monthlyPayment;
                    // The stored balance is the final balance less one monthly payment, rounded to
                    // two decimals.
                    double totalBalance = InputValidator.round(holder.activity.finalBalance - monthlyPayment, 2);
                    SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("add_investment_title", titleGet);
                    values.put("add_investment_starting_payment", Double.valueOf(holder.activity.startingPayment));
                    values.put("add_investment_monthly_payment", Double.valueOf(monthlyPayment));
                    values.put("add_investment_rate", Double.valueOf(holder.activity.rate));
                    values.put("add_investment_month", Double.valueOf(holder.activity.months));
                    values.put("add_investment_total_Balance", Double.valueOf(totalBalance));
                    // Total invested is every monthly payment plus the starting sum: 100 a month
                    // for 12 months with 1000 up front gives 2200.
                    values.put("add_investment_total_investment", Double.valueOf(monthlyPayment * holder.activity.months + holder.activity.startingPayment));
                    db.insert("add_investment", null, values);
                    db.close();
                    holder.activity.saveDialog.dismiss();
                }
                break;
            }

            case 18: {
                SIPPlanCalculatorActivity activity = (SIPPlanCalculatorActivity) target;
                String targetAmount = activity.targetAmountInput.getText().toString();
                String expectedRate = activity.rateInput.getText().toString();
                String investmentPeriod = activity.periodInput.getText().toString();
                // All three fields are required; any empty one shows the toast and is then parsed
                // as 0.
                if (targetAmount.isEmpty() || expectedRate.isEmpty() || investmentPeriod.isEmpty())
                    Toast.makeText(activity, "Enter the Value", Toast.LENGTH_SHORT).show();

                if (expectedRate.isEmpty()) expectedRate = "0";
                if (investmentPeriod.isEmpty()) investmentPeriod = "0";
                if (targetAmount.isEmpty()) targetAmount = "0";
                // Both amount and rate validators run because of the single |; the period is
                // validated only after both pass.
                if (!(!InputValidator.isValidAmount(targetAmount, activity.targetAmountInput)
                        | !InputValidator.isValidPercent(expectedRate, activity.rateInput))) {
                    // The period is checked before it is parsed. It is 0 when the field was left
                    // empty.
                    if (InputValidator.isValidPeriod(investmentPeriod, activity.periodInput)) {
                        double doubleInvestmentPeriod = Double.parseDouble(investmentPeriod);
                        double doubletargetAmount = Double.parseDouble(targetAmount);
                        double doubleexpectedRate = Double.parseDouble(expectedRate);
                        // A zero rate would make the monthly rate zero and the multiplier divide
                        // by zero, so any zero input blanks the results instead.
                        if ((doubleexpectedRate != 0) && (doubleInvestmentPeriod != 0) && (doubletargetAmount != 0)) {

                            // The annual percent becomes a monthly fraction: 12 becomes 0.01.
                            double monthlyRate = (doubleexpectedRate) / (12 * 100);
                            double numberOfInstallments = doubleInvestmentPeriod * 12;
                            // Future-value factor for payments made at the start of each month: at
                            // 0.01 over 12 months, (1.01^12 - 1) / 0.01 * 1.01 is about 12.81.
                            double installmentMultiplier = ((Math.pow(1 + monthlyRate, numberOfInstallments) - 1) / monthlyRate * (1 + monthlyRate));
                            // The target is divided by that factor: 12809.33 over 12 months at 12
                            // percent needs about 1000 a month.
                            double installments = doubletargetAmount / installmentMultiplier;
                            activity.monthlyInstallmentText.setText(NumberFormatter.format(installments, 2, new StringBuilder(), ""));
                            // Total invested is installment times count, so that example shows
                            // 12000; NumberFormatter gets an empty suffix here.
                            activity.totalInvestmentText.setText(NumberFormatter.format((numberOfInstallments * installments), 2, new StringBuilder(), ""));
                        } else {
                            activity.monthlyInstallmentText.setText("");
                            activity.totalInvestmentText.setText("");
                        }
                    }
                }
                break;
            }

            case 19: {
                PrivacyTermsActivity activity = (PrivacyTermsActivity) target;
                // Both checkboxes must be ticked; otherwise only a toast is shown and the screen
                // stays.
                if (activity.privacyCheck.isChecked() && activity.termsCheck.isChecked()) {
                    // commit writes the flag synchronously before the next screen starts, so the
                    // stored value is in place before HomeActivity opens.
                    MyApplication.prefsEditor.putInt("user_onetime", 1).commit();
                    activity.startActivity(new Intent(activity.context, HomeActivity.class));
                    activity.finish();
                    // The fade animations are applied right after finish, so the switch fades
                    // instead of using the default transition.
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                } else {
                    Toast.makeText(activity.getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                ToggleHost host = (ToggleHost) target;
                int mode = host.selectorMode;
                // Modes 1 and 2 swap with each other; any other mode value is left as it is.
                if (mode == 2) {
                    host.setSelectorMode(1);
                } else if (mode == 1) {
                    host.setSelectorMode(2);
                }
                break;
            }
            case 21: {
                EndIconDelegate delegate = (ClearTextDelegate) target;
                // The end icon clears the field's text in place; a null Editable is skipped, but
                // the tint refresh below still runs.
                Editable e = delegate.textInputLayout.getEditText().getText();
                if (e != null) {
                    e.clear();
                }
                delegate.textInputLayout.refreshIconTint(delegate.textInputLayout.endIconView, delegate.textInputLayout.endIconTint);
                break;
            }
            case 22: {
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
                // The dropdown delegate's static helper toggles the list for the layout's edit
                // text, cast to AutoCompleteTextView.
                DropdownEndIconDelegate.toggleDropdown(delegate, (AutoCompleteTextView) delegate.textInputLayout.getEditText());
                break;
            }
            default: {
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                EditText editText = delegate.textInputLayout.getEditText();
                if (editText != null) {
                    // The caret position is read before the transformation method changes and set
                    // back afterwards, so toggling does not move the cursor.
                    int selection = editText.getSelectionEnd();
                    // Hidden text is revealed by removing the transformation method; visible text
                    // is masked again with the shared PasswordTransformationMethod instance.
                    if (PasswordToggleDelegate.isPasswordHidden(delegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no cursor, so nothing is restored.
                    if (selection >= 0) {
                        editText.setSelection(selection);
                    }
                    // The icon tint is refreshed only when an edit text exists, after the
                    // visibility has changed.
                    delegate.textInputLayout.refreshIconTint(delegate.textInputLayout.endIconView, delegate.textInputLayout.endIconTint);
                }
                break;
            }

        }
    }

    // --- kind 0: HandlerActivity ------------------------------------------------
    private void dispatchViewClick(View v) {
        // Whichever of the three buttons was pressed, the same message is sent.
        HandlerActivity activity = (HandlerActivity) target;
        if (v == activity.firstButton) {
        }
        if (v == activity.secondButton) {
        }
        if (v == activity.thirdButton) {
        }
        // Message code 1, carrying the activity's dialog, is obtained from the activity's handler
        // and delivered back to that same handler.
        activity.handler.obtainMessage(1, activity.dialog).sendToTarget();
    }

    // --- kind 1: Toolbar ---------------------------------------------------------
    private void collapseToolbarMenu() {
        // The target here must be the androidx Toolbar, not the framework one.
        Toolbar toolbar = (Toolbar) target;
        // Collapsing is skipped when nothing is expanded.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
        }
    }

    // --- kinds 2/3: save the current calculation under the entered title --------
    private void saveCompoundInterest() {
        CompoundInterestHolder holder = (CompoundInterestHolder) target;
        String title = holder.activity.titleInput.getText().toString();
        // The compound-interest save writes loan amount, rate and years under the typed title,
        // then closes the database and dismisses the dialog.
        if (InputValidator.isValidTitle(title, holder.activity.titleInput)) {
            SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("compound_interest_title", title);
            values.put("compound_interest_title_loan_amount", Double.valueOf(holder.activity.loanAmount));
            values.put("compound_interest_interest_rate", Double.valueOf(holder.activity.interestRate));
            values.put("compound_interest_title_year", Double.valueOf(holder.activity.years));
            db.insert("compound_interest", null, values);
            db.close();
            holder.activity.saveDialog.dismiss();
        }
    }

    /**
     * Stores amount, rate, years and installment from the fixed-deposit activity under the typed
     * title; an invalid title writes nothing and leaves the dialog open.
     */
    private void saveFixedDeposit() {
        FixDepositHolder holder = (FixDepositHolder) target;
        String title = holder.activity.titleInput.getText().toString();
        if (InputValidator.isValidTitle(title, holder.activity.titleInput)) {
            SQLiteDatabase db = holder.activity.databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("fd_title", title);
            values.put("fd_investment_amount", Double.valueOf(holder.activity.investmentAmount));
            values.put("fd_interest_rate", Double.valueOf(holder.activity.interestRate));
            values.put("fd_year", Double.valueOf(holder.activity.years));
            values.put("fd_installment", Double.valueOf(holder.activity.installment));
            db.insert("fd", null, values);
            db.close();
            holder.activity.saveDialog.dismiss();
        }
    }

}
