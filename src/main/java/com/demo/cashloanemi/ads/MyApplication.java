/*
 * Keeps one editor of the private "apps_for_light" preferences, the file PrivacyTermsActivity
 * reads, in a static field set at process start.
 */
package com.demo.cashloanemi.ads;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        prefsEditor = getSharedPreferences("apps_for_light", MODE_PRIVATE).edit();
    }
}
