/*
 * Maps the settings language spinner to language codes, where index 0 is Arabic and 1 is English,
 * both when reading the saved code and when applying a choice. Applying a choice saves the code,
 * applies the locale to the context and then tells the listener.
 */
package com.is.azkarlite.ui.activities.settings;

import android.content.Context;

import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.utils.LocaleHelper;

public class LanguagePresenter {
    private Context context;

    private SettingsManager localePrefs;

    private LanguageChangeListener listener;

    public LanguagePresenter(Context context, LanguageChangeListener listener, SettingsManager localePrefs) {
        this.listener = listener;
        this.localePrefs = localePrefs;
        this.context = context;
    }

    /**
     * Any saved code other than "ar", null included, reads as English, so the spinner shows index
     * 1.
     */
    public int getLanguageIndex() {
        if ("ar".equals(localePrefs.getLang())) {
            return 0;
        } else {
            return 1;
        }
    }


    public void applyLanguage(int position) {
        switch (position) {
            case 0:
                localePrefs.setLang("ar");
                LocaleHelper.applyLocale(context, "ar");
                break;

            case 1:
                localePrefs.setLang("en");
                LocaleHelper.applyLocale(context, "en");
                break;

            // Positions other than 0 and 1 save nothing and skip the listener.
            default:
                return;
        }
        listener.onLanguageChanged();
    }
}
