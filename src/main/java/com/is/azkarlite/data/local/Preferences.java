/*
 * Wraps the private "AZKAR_PREF" SharedPreferences file, which stores the language, the text size
 * and a first-launch flag. Each setter uses apply, so the new value is visible to the next read at
 * once while the disk write finishes later.
 */
package com.is.azkarlite.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.is.azkarlite.utils.BundleKeys;

public class Preferences {


    SharedPreferences sharedPreferences;
    public Preferences(Context context){
        sharedPreferences= context.getSharedPreferences("AZKAR_PREF",Context.MODE_PRIVATE);
    }
    public String getLang(){
      // Returns "ar" when no language has been saved.
      return   sharedPreferences.getString("lang", "ar");
    }



    public void setTextSize(int textSize) {
        sharedPreferences.edit().putInt(BundleKeys.azkarTxtSize, textSize).apply();

    }

    public void setLang(String lang) {
        sharedPreferences.edit().putString("lang", lang).apply();

    }

    public void setFirstLaunch(boolean firstLaunch) {
        sharedPreferences.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    public boolean isFirstLaunch(){
        // Returns true until setFirstLaunch stores a value.
        return sharedPreferences.getBoolean("first_launch",true);
    }

    public int getTextSize(){
        // Returns 20 when no size has been saved.
        return sharedPreferences.getInt(BundleKeys.azkarTxtSize,20);
    }


}
