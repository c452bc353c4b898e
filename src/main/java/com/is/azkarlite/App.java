/*
 * Sets up the app's locale and its shared settings object at startup. attachBaseContext first
 * wraps the base context in Arabic. onCreate then builds settings over the preferences file and
 * applies the stored language, so getSettings returns null until onCreate has run.
 */
package com.is.azkarlite;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.is.azkarlite.data.local.Preferences;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.utils.LocaleHelper;

public class App extends Application {
    private SettingsManager settings;
    public Context appContext;
    private static App instance;

    private Handler handler = new Handler();

    public App() {
        instance = this;
    }

    public App(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }



    public SettingsManager getSettings() {
        return settings;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, so the base locale is Arabic whatever is stored.
        super.attachBaseContext(LocaleHelper.wrapContextWithLanguage(base, "ar"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences preferences=new Preferences(getApplicationContext());

        settings =new SettingsManager(appContext,preferences);
        // Only an exact "ar" keeps Arabic; any other stored value, for example "fr", maps to "en".
        LocaleHelper.applyLocale(this,"ar".equals(settings.getLang())?"ar":"en");

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
