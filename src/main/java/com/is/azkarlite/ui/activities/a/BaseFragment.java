/*
 * Base for the app's fragments: when attached, it takes the settings from the application object
 * and sets the host window's layout direction from the saved language. Arabic gives right-to-left
 * once the first launch is over, and every other case gives left-to-right.
 */
package com.is.azkarlite.ui.activities.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.is.azkarlite.App;
import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.utils.ResourceUtils;

public abstract class BaseFragment extends Fragment {
    public SettingsManager localePrefs;
    private BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity){
            activity = (BaseActivity) context;
        }
        localePrefs = ((App) getActivity().getApplication()).getSettings();
        // Arabic still gets left-to-right while the first launch flag is set, and the splash
        // screen clears that flag only once a language has been picked.
        if (localePrefs.getLang().equals("ar") && !localePrefs.isFirstLaunch()){
            ResourceUtils.setRtlLayout(activity.getWindow());
        }else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(false);
    }
}
