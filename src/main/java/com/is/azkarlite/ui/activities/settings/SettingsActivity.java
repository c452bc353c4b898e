/*
 * Settings screen whose spinner lets the user switch between Arabic and English. A pick goes
 * through the language presenter, which saves and applies the locale. This activity is the
 * presenter's listener, so it then closes itself and starts the splash screen again, which
 * rebuilds the app in the new language. The toolbar's back arrow acts like the back button.
 */
package com.is.azkarlite.ui.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.is.azkarlite.App;
import com.is.azkarlite.R;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.databinding.ActivitySettingBinding;
import com.is.azkarlite.ui.activities.a.BaseActivity;
import com.is.azkarlite.ui.activities.splash.SplashActivity;

public class SettingsActivity extends BaseActivity implements LanguageChangeListener {
    private ActivitySettingBinding binding;
    private LanguagePresenter languagePresenter;
    private String language;
    /**
     * selectionCount counts spinner callbacks so that the one caused by the saved selection can be
     * skipped.
     */
    int selectionCount = 0, spinnerCount = 0;

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // The back arrow listener is set only when the toolbar has become the action bar.
        if (getSupportActionBar() != null) {
            binding.ivBack.setOnClickListener(this::navigateBack);
        }
    }

    private void setupLanguageSpinner() {
        // The saved language's index is shown before the listener is attached, so the spinner
        // opens on the current choice.
        binding.sLanguage.setSelection(languagePresenter.getLanguageIndex());
        binding.sLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                // The first callback comes from the initial selection, not from the user
                selectionCount++;
                // Example: a saved "en" shows index 1 and its callback is skipped, then the user
                // picking Arabic is the second callback, so position 0 is applied.
                if (selectionCount > 1) {
                    languagePresenter.applyLanguage(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onLanguageChanged() {
        // The screen is closed and the splash started fresh so that every screen is built again
        // under the new locale.
        finish();
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        SettingsManager preferenceHelper = ((App) getApplication()).getSettings();
        languagePresenter = new LanguagePresenter(this, this, preferenceHelper);
        language = preferenceHelper.getLang();
        setupToolbar();
        setupLanguageSpinner();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
}
