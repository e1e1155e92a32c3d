/*
 * Decides at launch whether to show the privacy and terms screen. With the stored acceptance flag
 * set, it forwards to HomeActivity. Otherwise it shows the two checkboxes and a Continue button
 * handled by ClickDispatcher kind 19.
 */
package com.demo.cashloanemi.splashAds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.demo.cashloanemi.Activity.HomeActivity;
import com.loan.calculator.loanmasterpro.R;

/**
 * The launcher: both boxes must be ticked to go on. Once accepted, later starts go straight home.
 */
public class PrivacyTermsActivity extends AppCompatActivity {
    public CheckBox privacyCheck, termsCheck;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A missing key reads as 0, so a first start shows the screen; only the value 1 skips it.
        if (getSharedPreferences("apps_for_light", MODE_PRIVATE).getInt("user_onetime", 0) == 1) {
            startActivity(new Intent(context, HomeActivity.class));
            // finish and return keep this screen off the back stack and skip the layout setup
            // below.
            finish();
            return;
        }
        setContentView(R.layout.activity_privacy_terms);
        privacyCheck = findViewById(R.id.chkPrivacy);
        termsCheck = findViewById(R.id.chkTerms);
        findViewById(R.id.btnContinue).setOnClickListener(new ClickDispatcher(19, this));
    }
}
