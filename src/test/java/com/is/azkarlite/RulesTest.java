/*
 * Checks rules that sit below the screens: which language positions LanguagePresenter accepts, how
 * the generated binding mapper reacts to layout tags, and that a group id can be stored only once
 * until the tables are cleared. It runs against the Robolectric application, reset before each
 * test.
 */
package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.is.azkarlite.data.local.SettingsManager;
import com.is.azkarlite.data.local.db.DatabaseHelper;
import com.is.azkarlite.data.model.AzkarGroup;
import com.is.azkarlite.ui.activities.settings.LanguagePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void languagePositionsOutsideTheListChangeNothing() {
        SettingsManager settings = ((App) app).getSettings();
        // An array, so the lambda can record that it was called.
        boolean[] notified = {false};
        LanguagePresenter presenter = new LanguagePresenter(app, () -> notified[0] = true, settings);

        // Position 2 is past the two languages (0 Arabic, 1 English). The language stays "ar" and
        // no notice is sent.
        presenter.applyLanguage(2);
        assertEquals("ar", settings.getLang());
        assertFalse(notified[0]);
        presenter.applyLanguage(1);
        assertEquals("en", settings.getLang());
        assertEquals(1, presenter.getLanguageIndex());
        assertTrue(notified[0]);
    }

    @Test
    public void bindingMapperAcceptsOnlyTheCompiledLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_main, null);
        assertEquals(R.layout.activity_main, mapper.getLayoutId((String) root.getTag()));
        // An unknown tag maps to 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_1"));

        root.setTag("layout/activity_main_1");
        // A tag that names a different layout is rejected, and so is a missing tag.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        // A layout the mapper does not handle gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, R.layout.row_azkar_group));
    }

    @Test
    public void aGroupIdIsStoredOnce() {
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        assertTrue(db.insertGroup(app, new AzkarGroup(1, null, "أ", "A")));
        // A repeated group id is refused with false. After clearAll the same id is accepted again,
        // which is why AzkarLoadTask clears first.
        assertFalse(db.insertGroup(app, new AzkarGroup(1, null, "ب", "B")));
        db.clearAll();
        assertTrue(db.insertGroup(app, new AzkarGroup(1, null, "ب", "B")));
    }
}
