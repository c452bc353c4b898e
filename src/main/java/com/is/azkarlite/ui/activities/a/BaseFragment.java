package com.is.azkarlite.ui.activities.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.d;

import com.is.azkarlite.App;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.utils.ResourceUtils;

/**
 * Base for app fragments that mirrors the saved language's layout direction onto the host
 * activity's window.
 */
public abstract class BaseFragment extends d {
    public SettingsManager localePrefs;
    private BaseActivity activity;

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof BaseActivity){
            activity = (BaseActivity) context;
        }
        localePrefs = ((App) o().getApplication()).getSettings();
        // RTL applies only once a language has been chosen; before that, even with "ar" saved, the
        // window stays LTR.
        if (localePrefs.getLang().equals("ar") && !localePrefs.isFirstLaunch()){
            // If the context is not a BaseActivity, activity stays null and this line or the LTR
            // branch throws.
            ResourceUtils.setRtlLayout(activity.getWindow());
        }else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        c(false);
    }
}
