/*
 * Drives the groups and azkar screens that MainActivity hosts, in both languages. The tests cover
 * titles and layout direction, opening a group, counting repeats down, sharing, the text size
 * limits and both ways back. openMorningAzkar taps the first group row and then waits, through
 * AppFlow.list, until the detail fragment's list has rows.
 */
package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.is.azkarlite.data.local.Preferences;
import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.fragments.azkar.AzkarDetailFragment;
import com.is.azkarlite.ui.fragments.group.AzkarGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    /**
     * The first group row is the morning group in either language, as the two listing tests
     * assert.
     */
    private static RecyclerView openMorningAzkar(MainActivity main) {
        AppFlow.list(main, AzkarGroupFragment.class).getChildAt(0).findViewById(R.id.lyt_root).performClick();
        return AppFlow.list(main, AzkarDetailFragment.class);
    }

    @Test
    public void groupsAreListedInArabicRightToLeft() {
        MainActivity main = AppFlow.startIn(R.id.tv_arabic);
        RecyclerView groups = AppFlow.list(main, AzkarGroupFragment.class);

        assertEquals(4, groups.getAdapter().getItemCount());
        assertEquals("أذكار الصباح", AppFlow.text(groups.getChildAt(0), R.id.txtDuaName));
        // On the groups screen the header shows the app name in the chosen language.
        assertEquals("أذكار لايت", AppFlow.text(AppFlow.shown(main).getView(), R.id.tvTitle));
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void groupsAreListedInEnglishLeftToRight() {
        MainActivity main = AppFlow.startIn(R.id.tv_english);
        RecyclerView groups = AppFlow.list(main, AzkarGroupFragment.class);

        assertEquals("Morning Azkar", AppFlow.text(groups.getChildAt(0), R.id.txtDuaName));
        assertEquals("Azkar Lite", AppFlow.text(AppFlow.shown(main).getView(), R.id.tvTitle));
        assertEquals(View.LAYOUT_DIRECTION_LTR, main.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void aGroupOpensItsAzkarUnderItsArabicTitle() {
        RecyclerView azkar = openMorningAzkar(AppFlow.startIn(R.id.tv_english));

        // Even with English chosen, the detail header keeps the group's Arabic title, while the
        // rows below are in English.
        assertEquals("أذكار الصباح", AppFlow.text((View) azkar.getParent(), R.id.tvTitle));
        // Three of the nine azkar belong to the morning group.
        assertEquals(3, azkar.getAdapter().getItemCount());
        View row = azkar.getChildAt(1);
        assertTrue(AppFlow.text(row, R.id.text_zikr).startsWith("In the name of Allah"));
        assertEquals("Narrated by Abu Dawud and At-Tirmidhi", AppFlow.text(row, R.id.text_info));
        assertEquals("Repeat 3", AppFlow.text(row, R.id.btn_repeat));
        assertEquals("Share", AppFlow.text(row, R.id.btn_share));
    }

    @Test
    public void tapsCountTheRepeatsDownAndTheRowLeavesAtZero() {
        RecyclerView azkar = openMorningAzkar(AppFlow.startIn(R.id.tv_arabic));
        View row = azkar.getChildAt(1);
        // One repeat is taken off the third row first, so that row's reduced count can be checked
        // after it moves up.
        azkar.getChildAt(2).findViewById(R.id.btn_repeat).performClick();

        row.findViewById(R.id.btn_repeat).performClick();
        assertEquals("التكرار 2", AppFlow.text(row, R.id.btn_repeat));
        row.findViewById(R.id.lyt_root).performClick();
        // Tapping the row itself counts a repeat, just as the button does: 3 becomes 2, then 1.
        assertEquals("التكرار 1", AppFlow.text(row, R.id.btn_repeat));
        // This third tap brings the count to 0, which removes the row, so the item count drops
        // from 3 to 2.
        row.findViewById(R.id.btn_repeat).performClick();

        assertEquals(2, azkar.getAdapter().getItemCount());
        // Lets the pending layout run so the holder at position 1 is the former third row.
        shadowOf(Looper.getMainLooper()).idle();
        View later = azkar.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("سبحان الله وبحمده", AppFlow.text(later, R.id.text_zikr));
        // The former third row keeps its lowered count of 99 after it moves up.
        assertEquals("التكرار 99", AppFlow.text(later, R.id.btn_repeat));
    }

    @Test
    public void shareOffersTheArabicTextInAChooser() {
        MainActivity main = AppFlow.startIn(R.id.tv_english);
        RecyclerView azkar = openMorningAzkar(main);
        // Shares the third row while English is chosen. The shared text is still the Arabic zikr.
        azkar.getChildAt(2).findViewById(R.id.btn_share).performClick();

        // The chooser intent carries the actual send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // ResourceUtils.share appends a newline and the app link to the text.
        assertEquals("سبحان الله وبحمده\n" + AppLinks.appUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sizeItemsChangeTheTextBetween15And40AndKeepIt() {
        MainActivity main = AppFlow.startIn(R.id.tv_english);
        RecyclerView azkar = openMorningAzkar(main);
        Preferences preferences = new Preferences(main);

        shadowOf(main).clickMenuItem(R.id.action_increase_size);
        shadowOf(Looper.getMainLooper()).idle();
        // One increase gives 21 and is stored at once in the preferences.
        assertEquals(21, preferences.getTextSize());
        TextView zikr = azkar.getChildAt(0).findViewById(R.id.text_zikr);
        // getTextSize reports pixels, so the stored sp value is multiplied by scaledDensity: 21 sp
        // at a scale of 1.5 would be 31.5 px.
        assertEquals(21f * main.getResources().getDisplayMetrics().scaledDensity, zikr.getTextSize(), 0.01f);

        // Thirty steps run past either end of the range, so the results show the clamp at 15 and
        // at 40.
        for (int i = 0; i < 30; i++) {
            shadowOf(main).clickMenuItem(R.id.action_decrease_size);
        }
        assertEquals(15, preferences.getTextSize());
        for (int i = 0; i < 30; i++) {
            shadowOf(main).clickMenuItem(R.id.action_increase_size);
        }
        assertEquals(40, preferences.getTextSize());
    }

    @Test
    public void backIconAndBackKeyReturnToTheGroups() {
        MainActivity main = AppFlow.startIn(R.id.tv_english);
        RecyclerView azkar = openMorningAzkar(main);

        ((View) azkar.getParent()).findViewById(R.id.ivBack).performClick();
        AppFlow.list(main, AzkarGroupFragment.class);

        openMorningAzkar(main);
        // A key other than back is not consumed by the detail screen's view.
        assertFalse(AppFlow.shown(main).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Both the down and the up event are sent because an activity acts on back only when the
        // key is released.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppFlow.list(main, AzkarGroupFragment.class);
        // Once back on the groups screen, the options menu again holds the settings item.
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.action_settings) != null);
    }
}
