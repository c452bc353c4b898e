/*
 * Applies an app language to a Context and returns the context to use. A language code saved in
 * default shared preferences always wins over the fallback passed in or taken from the device
 * default. applyLocale saves the chosen code, so later wrapContext calls reuse it. On Android N
 * and later a new configuration context is returned. On older versions the existing resources are
 * updated in place and the same context is returned. Both paths also set the JVM default locale.
 */
package com.is.azkarlite.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Helper class for  Localizing Application through Locale
 */
public class LocaleHelper {

    /**
     * For example, if the device default is "en" and "ar" was saved earlier, the context is built
     * for "ar".
     */
    public static Context wrapContext(Context context) {
        // Get language code using default locale
        String languageCode = Locale.getDefault().getLanguage();

        // Get language from share preferences
        languageCode = getSavedLanguage(context, languageCode);

        return applyLocale(context, languageCode);
    }

    /**
     * The given code is only a fallback; if a language is already saved, that saved language is
     * applied.
     */
    public static Context wrapContextWithLanguage(Context context, String languageCode) {
        return applyLocale(context, getSavedLanguage(context, languageCode));
    }

    /**
     * Saving before applying means the code stays in effect for later wraps, even if applying it
     * fails.
     */
    public static Context applyLocale(Context context, String languageCode) {
        // Save language code in shared preferences
        saveLanguage(context, languageCode);

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                applyLocaleNougat(context, languageCode) :
                applyLocaleLegacy(context, languageCode);
    }

    /**
     * Uses the same key that saveLanguage writes.
     */
    private static String getSavedLanguage(Context context, String defaultLanguageCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguageCode);
    }

    private static void saveLanguage(Context context, String languageCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", languageCode);
        // apply writes to disk in the background; the in-memory preferences are updated at once.
        editor.apply();
    }

    /**
     * Method for creating different Contexts for different Android versions
     */
        // When N and above, update the context to support different localities
        @TargetApi(Build.VERSION_CODES.N)
    private static Context applyLocaleNougat(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // Only the returned context carries the new locale, so callers must use it instead of the
        // one they passed in.
        return context.createConfigurationContext(configuration);
    }

        //When below N, update the locale one by one
    private static Context applyLocaleLegacy(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        // The update changes the existing resources in place, which is why the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
