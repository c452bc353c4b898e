package com.is.azkarlite.ui.activities.a;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.is.azkarlite.App;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.utils.LocaleHelper;

/**
 * Base for the app's activities: each opens in the saved language and holds the App's settings.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public SettingsManager localePrefs;

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapped before super, so every resource this activity loads comes from the saved
        // language's configuration.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs; subclasses read it only after calling super.
        localePrefs = ((App) getApplication()).getSettings();
    }
}
