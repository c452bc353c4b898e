/*
 * Entry screen: on the first launch it shows Arabic and English labels and waits for a choice, and
 * later launches hide them and continue after two seconds. A choice saves the language, clears the
 * first launch flag and applies the locale. Both paths then post a LaunchRunnable, which runs the
 * azkar load task with the progress bar and hands it openMainActivity, and opening main finishes
 * the splash with a fade.
 */
package com.is.azkarlite.ui.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.is.azkarlite.R;
import com.is.azkarlite.data.local.db.AzkarLoadTask;
import com.is.azkarlite.utils.LocaleHelper;
import com.is.azkarlite.ui.activities.a.BaseActivity;
import com.is.azkarlite.ui.activities.main.MainActivity;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    private TextView arabicText,englishText;
    private LinearLayout languageLayout;

    private void bindViews(){
         progressBar = findViewById(R.id.progressBar);
         languageLayout=findViewById(R.id.linear_language);
         arabicText=findViewById(R.id.tv_arabic);
         englishText=findViewById(R.id.tv_english);

         englishText.setOnClickListener(this);
         arabicText.setOnClickListener(this);
    }

    /**
     * The fade replaces the default transition for leaving the finished splash.
     */
    public void openMainActivity(){
        startActivity(new Intent(this,MainActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // One choice starts the launch; further taps on either label do nothing.
        arabicText.setOnClickListener(null);
        englishText.setOnClickListener(null);
        switch (v.getId()){
            case R.id.tv_arabic:
                localePrefs.setLang("ar");
                // With the flag cleared, the next launch skips the choice, and BaseFragment starts
                // using right-to-left for Arabic.
                localePrefs.setFirstLaunch(false);
                LocaleHelper.applyLocale(SplashActivity.this,"ar");
                // Because the load is posted, it runs after this click handler has returned, even
                // with only 20 ms of delay.
                new Handler().postDelayed(new LaunchRunnable(),20);
                break;
            case R.id.tv_english:
                localePrefs.setLang("en");
                localePrefs.setFirstLaunch(false);
                LocaleHelper.applyLocale(SplashActivity.this,"en");
                new Handler().postDelayed(new LaunchRunnable(),20);
                break;
                default:
                    // Only the two labels have this listener, so any other view id can only come
                    // from wrong wiring.
                    throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bindViews();
         // Returning users get no choice, and the 2000 ms delay keeps the splash on screen before
         // loading starts.
         if (!localePrefs.isFirstLaunch()){
             languageLayout.setVisibility(View.GONE);
             new Handler().postDelayed(new LaunchRunnable(),2000);
        }else {
             languageLayout.setVisibility(View.VISIBLE);
         }
    }

    /**
     * Both launch paths use this. It runs on the main thread because the Handler that posts it was
     * made there.
     */
    private class LaunchRunnable implements Runnable {

        @Override
        public void run() {
            // A splash that was left before the wait ended (back pressed) loads and opens nothing.
            if (isDestroyed()) return;
            // openMainActivity is handed to the task as a callback.
            new AzkarLoadTask(SplashActivity.this, progressBar, SplashActivity.this::openMainActivity).execute();
        }
    }
}
