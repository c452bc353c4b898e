package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.is.azkarlite.data.local.db.DatabaseHelper;
import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.activities.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;
import java.util.function.Supplier;

/** Drives the app the way a user does, for the tests of each screen. */
final class AppFlow {

    private AppFlow() {
    }

    /**
     * Undoes what the host does after App has attached: Robolectric sets the application's
     * resources back to the device's English configuration. Then forgets the shared database
     * helper, which would otherwise outlive the test's application.
     */
    static void reset() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Each test starts in Arabic, the language the first launch test expects on the splash
        // screen.
        configuration.setLocale(new Locale("ar"));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) instance.get(null);
        if (helper != null) {
            // Closed first, so its open database is not left behind when the field is cleared.
            helper.close();
        }
        // Cleared so the next test does not reuse the helper.
        instance.set(null, null);
    }

    /** Runs the main looper until background work has produced a value. */
    static <T> T waitFor(Supplier<T> value) {
        // The limit is 10 seconds of wall time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        T result;
        // Both null and Boolean.FALSE count as not ready, so a supplier may return either an
        // object or a condition.
        while ((result = value.get()) == null || Boolean.FALSE.equals(result)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the looper delivers results posted back to the main thread; the sleep
            // gives background threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /** The launcher activity from the manifest, started from its launch intent. */
    static SplashActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher is not the splash screen.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for the activity to start the next one, then starts that one. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** First launch: picks the language on the splash screen and opens the main screen. */
    static MainActivity startIn(int languageView) {
        SplashActivity splash = launch();
        splash.findViewById(languageView).performClick();
        return follow(splash, MainActivity.class);
    }

    static Fragment shown(MainActivity main) {
        // Idling first lets pending fragment transactions commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The list of the shown screen once its loader has filled it. */
    static RecyclerView list(MainActivity main, Class<? extends Fragment> screen) {
        return AppFlow.waitFor(() -> {
            Fragment fragment = shown(main);
            if (!screen.isInstance(fragment)) {
                return null;
            }
            RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
            // Null until the adapter is set and rows are laid out, so the caller keeps waiting.
            return list.getAdapter() != null && list.getChildCount() > 0 ? list : null;
        });
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // The decor view reaches every view in the window, including those inside fragments.
        return text(activity.getWindow().getDecorView(), id);
    }
}
