/*
 * Passes every settings read and write through to a Preferences instance, so callers never touch
 * the SharedPreferences keys. Defaults such as "ar" for the language and 20 for the text size come
 * from Preferences, not from this class.
 */
package com.is.azkarlite.data.local;

import android.content.Context;

public class SettingsManager {

    Context context;
    Preferences preferences;

    public SettingsManager (Context context, Preferences preferences) {
        this.preferences = preferences;
        this.context = context;
    }

    public String getLang() {
        return preferences.getLang();
    }

    public void setTextSize(int textSize){
        preferences.setTextSize(textSize);
    }

    public   void setLang(String lang){
        preferences.setLang(lang);
    }

    public void setFirstLaunch(boolean firstLaunch){
        preferences.setFirstLaunch(firstLaunch);
    }

    public  boolean isFirstLaunch(){
        return  preferences.isFirstLaunch();
    }

    /**
     * Returns the text size stored under the shared key.
     */
    public int getTextSize(){
        return preferences.getTextSize();
    }
}
