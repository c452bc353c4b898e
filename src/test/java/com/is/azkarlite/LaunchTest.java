/*
 * Robolectric tests of the splash screen on its first and later launches. They cover the Arabic
 * start with the language choice visible, what picking English stores, and that loading leaves 4
 * groups and 9 azkar in the database by the time MainActivity starts. Each test begins with
 * AppFlow.reset, so neither the locale nor the shared database helper leaks in from an earlier
 * test.
 */
package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.is.azkarlite.data.local.Preferences;
import com.is.azkarlite.data.local.db.DatabaseHelper;
import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.activities.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    /**
     * Counts rows through the same singleton helper the app writes through, so it sees exactly
     * what AzkarLoadTask inserted.
     */
    private static long rows(String table) {
        SQLiteDatabase db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Test
    public void firstLaunchOpensSplashInArabicWithLanguageChoice() {
        SplashActivity splash = AppFlow.launch();

        assertSame(App.class, splash.getApplication().getClass());
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.linear_language).getVisibility());
        assertEquals("أذكار لايت", splash.getString(R.string.app_name));
        assertEquals("English", AppFlow.text(splash, R.id.tv_english));
    }

    @Test
    public void choosingEnglishStoresItAndLoadsTheDataIntoTheDatabase() {
        SplashActivity splash = AppFlow.launch();
        splash.findViewById(R.id.tv_english).performClick();
        Preferences preferences = new Preferences(splash);
        assertEquals("en", preferences.getLang());
        assertFalse(preferences.isFirstLaunch());

        // Some main-looper time passes so the click's work can begin. The bar then shows while the
        // load is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());

        MainActivity main = AppFlow.follow(splash, MainActivity.class);
        // By the time the main screen has been started, the load task's onPostExecute has already
        // hidden the bar.
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // These are the numbers of entries in the bundled file's groups and azkar arrays.
        assertEquals(4, rows("azkarGroup"));
        assertEquals(9, rows("azkar"));
    }

    @Test
    public void laterLaunchesHideTheChoiceAndLoadAgainAfterTwoSeconds() {
        // A full first run stores Arabic and clears the first-launch flag, so the next launch
        // skips the choice.
        AppFlow.startIn(R.id.tv_arabic);

        SplashActivity splash = AppFlow.launch();
        assertEquals(View.GONE, splash.findViewById(R.id.linear_language).getVisibility());
        // At 1990 ms nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The extra 10 ms reaches 2000 ms in total, the point at which the splash moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        AppFlow.follow(splash, MainActivity.class);
        // The counts are the same after a second load, not 8 and 18, because the table is emptied
        // before it is refilled.
        assertEquals(4, rows("azkarGroup"));
        assertEquals(9, rows("azkar"));
    }
}
