/*
 * Tests the floating overlay that MainActivity starts. The service adds one view to the window
 * manager showing a string from Azkar_Alyoum. A drag moves it, and a tap without movement removes
 * it and stops the service. Window views are read through Robolectric's window-manager shadow.
 */
package com.is.azkarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.is.azkarlite.ui.activities.main.MainActivity;
import com.is.azkarlite.ui.services.TextAzkarService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextAzkarServiceTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    private static List<View> views(WindowManager windowManager) {
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /** A touch at a screen point that lands inside the overlay, which follows the finger. */
    private static MotionEvent touch(int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        // The raw screen point stays as given, but the local point is moved to (2, 2). Every touch
        // therefore lands inside the overlay, wherever it has been moved.
        event.offsetLocation(2 - rawX, 2 - rawY);
        return event;
    }

    @Test
    public void theMainScreenStartsTheOverlayThatFollowsADragAndClosesOnATap() {
        MainActivity main = AppFlow.startIn(R.id.tv_english);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(TextAzkarService.class.getName(), started.getComponent().getClassName());

        TextAzkarService service = Robolectric.buildService(TextAzkarService.class, started).create().get();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = views(windowManager);
        // The overlay is the last view added to the window manager.
        ViewGroup overlay = (ViewGroup) windows.get(windows.size() - 1);
        List<String> azkar = Arrays.asList(main.getResources().getStringArray(R.array.Azkar_Alyoum));
        assertTrue(azkar.contains(((TextView) overlay.getChildAt(0)).getText().toString()));

        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 150));
        // The drag goes from (100, 100) to (130, 150), a move of 30 and 50 pixels.
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 150));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // The new window position depends on the overlay's starting position as well as the drag.
        assertEquals(-25, params.x);
        assertEquals(170, params.y);
        // Runs any posted work, so the next checks show that the drag did not close the overlay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(views(windowManager).contains(overlay));
        assertFalse(shadowOf(service).isStoppedBySelf());

        // A press and release at the same point is a tap: the overlay is removed and the service
        // stops itself.
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 130, 150));
        overlay.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 150));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(views(windowManager).contains(overlay));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
