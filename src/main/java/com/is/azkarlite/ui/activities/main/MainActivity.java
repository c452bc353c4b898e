package com.is.azkarlite.ui.activities.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.is.azkarlite.R;
import com.is.azkarlite.databinding.ActivityMainBinding;
import com.is.azkarlite.ui.activities.a.BaseActivity;
import com.is.azkarlite.ui.fragments.group.AzkarGroupFragment;
import com.is.azkarlite.ui.services.TextAzkarService;
import com.is.azkarlite.utils.FragmentNavigator;

/**
 * Hosts the group and azkar screens in its fragment container, starting on the groups list, and
 * starts the zikr of the day overlay.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The groups list fills the fragment container first.
        FragmentNavigator.replaceFragment(new AzkarGroupFragment(), "AzkarGroupFragment", false, this);
        // Runs on every creation of this activity; starting a service that is already running
        // creates no second one and only delivers another start.
        startService(new Intent(this, TextAzkarService.class));
    }
}
