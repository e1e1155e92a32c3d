/*
 * Checks the app's entry path under Robolectric. The privacy and terms screen will not continue
 * until both boxes are checked; it then starts the home screen and finishes. A later instance
 * finishes straight away and starts home without asking, so the consent is kept between starts.
 * The home screen's button list is checked against HomeActivity.SCREENS, both for its count and
 * for the activity each button starts.
 */
package com.demo.cashloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;

import com.demo.cashloanemi.Activity.HomeActivity;
import com.demo.cashloanemi.splashAds.PrivacyTermsActivity;
import com.loan.calculator.loanmasterpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void continueNeedsBothBoxesThenLaterStartsGoStraightHome() {
        PrivacyTermsActivity first = Robolectric.setupActivity(PrivacyTermsActivity.class);
        first.privacyCheck.setChecked(true);
        first.findViewById(R.id.btnContinue).performClick();
        // With only one box checked, continue shows this toast and the screen does not finish.
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());

        first.termsCheck.setChecked(true);
        first.findViewById(R.id.btnContinue).performClick();
        assertTrue(first.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A new instance in the same test sees the choice the first one stored, so it forwards to
        // home during setup.
        PrivacyTermsActivity next = Robolectric.setupActivity(PrivacyTermsActivity.class);
        assertTrue(next.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensEveryCalculatorUnderItsLabel() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ViewGroup content = home.findViewById(android.R.id.content);
        // The button list is the first child of the first child of the content frame. This path
        // depends on the view tree HomeActivity builds.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(HomeActivity.SCREENS.length, list.getChildCount());
        // Buttons follow SCREENS in order, and the first is labelled Time Value of Money.
        assertEquals("Time Value of Money", ((Button) list.getChildAt(0)).getText().toString());
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            assertEquals(HomeActivity.SCREENS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Each target activity is also started, so a screen that throws during setup fails
            // this test.
            Robolectric.setupActivity(HomeActivity.SCREENS[i].asSubclass(Activity.class));
        }
    }
}
