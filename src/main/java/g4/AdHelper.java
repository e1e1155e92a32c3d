/*
 * Opens the app's one SQLite file, calculations.db, at version 1. The first time the file is
 * created, it makes nine tables, each a TEXT title followed by REAL or INTEGER value columns.
 * Every instance opens the same file, since the mode argument is not used.
 */
package g4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one table for each calculator whose calculations can be saved under a title.
 */
public class AdHelper extends SQLiteOpenHelper {

    /** Every screen passes 0 for {@code mode}; they all share the one database. */
    public AdHelper(Context context, int mode) {
        // The name and version alone pick the file and schema; mode never reaches them.
        super(context, "calculations.db", null, 1);
    }

    /**
     * Runs only when the file does not exist yet, on the first getReadableDatabase or
     * getWritableDatabase call, so a table added here reaches only fresh installs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE compound_interest (compound_interest_title TEXT, compound_interest_title_loan_amount REAL,"
                + " compound_interest_interest_rate REAL, compound_interest_title_year REAL)");
        db.execSQL("CREATE TABLE fd (fd_title TEXT, fd_investment_amount REAL, fd_interest_rate REAL, fd_year REAL,"
                + " fd_installment REAL)");
        db.execSQL("CREATE TABLE ppf (ppf_title TEXT, ppf_investment_amount REAL, ppf_interest_rate REAL, ppf_month REAL,"
                + " ppf_installment INTEGER)");
        db.execSQL("CREATE TABLE rd (rd_title TEXT, rd_investment_amount REAL, rd_interest_rate REAL, rd_year REAL,"
                + " rd_installment REAL)");
        db.execSQL("CREATE TABLE simple_interest (simple_interest_title TEXT, simple_interest_title_loan_amount REAL,"
                + " simple_interest_title_interest_rate REAL, simple_interest_title_year REAL)");
        // Column order matters: the tvm test reads columns 1 to 8 by position as future value,
        // payment, present value, rate, year, installment, select and mode.
        db.execSQL("CREATE TABLE tvm (tvm_title TEXT, tvm_future_value REAL, tvm_payment REAL, tvm_present_value REAL,"
                + " tvm_rate REAL, tvm_year REAL, tvm_installment REAL, tvm_select REAL, tvm_mode REAL)");
        // The month column is named Months, with no table prefix, and queries must use it as
        // written.
        db.execSQL("CREATE TABLE EMI_loan (EMI_loan_title TEXT, EMI_loan_amount REAL, EMI_loan_rate REAL, Months REAL)");
        db.execSQL("CREATE TABLE tip (tip_title TEXT, tip_bill_amount REAL, tip_rate REAL, tip_tax_rate REAL, tip_split REAL)");
        db.execSQL("CREATE TABLE add_investment (add_investment_title TEXT, add_investment_starting_payment REAL,"
                + " add_investment_monthly_payment REAL, add_investment_rate REAL, add_investment_month REAL,"
                + " add_investment_total_Balance REAL, add_investment_total_investment REAL)");
    }

    /**
     * Called only when the version passed to super is above the stored one, so with 1 it does not
     * run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
