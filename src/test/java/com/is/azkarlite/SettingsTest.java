/*
 * Checks that picking a language in SettingsActivity stores it and restarts the app through
 * SplashActivity into a MainActivity shown in that language. It goes from Arabic to English and
 * back again. pickLanguage first asserts that the spinner shows the current language, so each
 * round also proves the previous choice was kept.
 */
package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.is.azkarlite.data.local.Preferences;
import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.activities.settings.SettingsActivity;
import com.is.azkarlite.ui.activities.splash.SplashActivity;
import com.is.azkarlite.ui.fragments.group.AzkarGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        // A pick reaches the listener once, as on a device, and not also from Robolectric's shadow.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Opens Settings from the groups screen's menu and picks a language in the spinner. */
    private static MainActivity pickLanguage(MainActivity main, int position, int shownBefore) {
        // Waits for the groups to load, so the groups screen's options menu is in place.
        AppFlow.list(main, AzkarGroupFragment.class);
        assertTrue(shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.action_settings, 0));
        SettingsActivity settings = AppFlow.follow(main, SettingsActivity.class);
        Spinner language = settings.findViewById(R.id.sLanguage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The spinner's first selection reflects the saved language and does not count as a pick:
        // the screen is not finishing.
        assertEquals(shownBefore, language.getSelectedItemPosition());
        assertFalse(settings.isFinishing());

        // A real pick finishes Settings and starts the splash screen.
        language.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(settings.isFinishing());
        // Follows Settings to the splash screen, then the splash screen to the main screen once it
        // has loaded again.
        return AppFlow.follow(AppFlow.follow(settings, SplashActivity.class), MainActivity.class);
    }

    @Test
    public void choosingALanguageRestartsTheAppInIt() {
        // Position 1 is English; the spinner should first show 0, Arabic.
        MainActivity english = pickLanguage(AppFlow.startIn(R.id.tv_arabic), 1, 0);
        assertEquals("en", new Preferences(english).getLang());
        assertEquals("Morning Azkar", AppFlow.text(AppFlow.list(english, AzkarGroupFragment.class).getChildAt(0), R.id.txtDuaName));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());

        // Position 0 switches back to Arabic; the spinner should first show 1, the English chosen
        // just before.
        MainActivity arabic = pickLanguage(english, 0, 1);
        assertEquals("أذكار الصباح", AppFlow.text(AppFlow.list(arabic, AzkarGroupFragment.class).getChildAt(0), R.id.txtDuaName));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
    }
}
