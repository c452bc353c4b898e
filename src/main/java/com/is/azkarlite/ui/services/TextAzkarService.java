/*
 * Service that, when it is created, shows a floating window over other apps with one random entry
 * from the Azkar_Alyoum string array and fades it in. The overlay sits near the top right corner
 * and can be dragged with a finger. A tap starts a rotate animation, removes the window and stops
 * the service. It cannot be bound, and all its work happens in onCreate, so each start after the
 * service has stopped shows a new random text.
 */
package com.is.azkarlite.ui.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.is.azkarlite.R;

import java.util.Random;

public class TextAzkarService extends Service {
    private String[] azkarTexts;
    private LinearLayout overlayLayout;
    /**
     * A single Random is shared by every instance of the service.
     */
    private static final Random random = new Random();
    TextView textView;
    private WindowManager windowManager;
    Animation fadeAnimation;
    Animation rotateAnimation;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        overlayLayout = new LinearLayout(this);
        textView = new TextView(this);
        ViewGroup.LayoutParams textLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        azkarTexts = getResources().getStringArray(R.array.Azkar_Alyoum);
        // nextInt(length) gives an index from 0 to length minus one, so a three-entry array picks
        // index 0, 1 or 2, and an empty array would throw.
        String text = azkarTexts[random.nextInt(azkarTexts.length)];
        textView.setText(text);
        textView.setTextSize(14.0f);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        fadeAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.alpha);
        textView.startAnimation(fadeAnimation);
        textView.setLayoutParams(textLayoutParams);
        LinearLayout.LayoutParams overlayLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayLayout.setOrientation(LinearLayout.VERTICAL);
        overlayLayout.setBackgroundResource(R.drawable.backgrond_rounded);
        overlayLayout.setLayoutParams(overlayLayoutParams);
        overlayLayout.addView(textView);
        // Clicks arrive only for touches the touch listener does not consume, which means taps
        // that stay within the touch slop.
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
                overlayLayout.startAnimation(rotateAnimation);
                windowManager.removeView(overlayLayout);
                // Stopping after the removal means the next start runs onCreate again and adds a
                // fresh overlay.
                stopSelf();
            }
        });
        // TYPE_PHONE draws above other apps, FLAG_NOT_FOCUSABLE leaves key input and focus with
        // the app below, and the window wraps its content.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP|RIGHT gravity, x is the gap from the right edge and y the gap from the top, so
        // the overlay starts 5 pixels in from the right and 120 down.
        layoutParams.x=5;
        layoutParams.y=120;
        layoutParams.gravity= Gravity.TOP|Gravity.RIGHT;
        windowManager.addView(overlayLayout,layoutParams);
        // Lets the user drag the overlay around the screen
        overlayLayout.setOnTouchListener(new View.OnTouchListener() {
            // This is the same params object the window was added with, so changing it and calling
            // updateViewLayout moves the live window.
            private WindowManager.LayoutParams overlayParams = layoutParams;
            int startX,startY;
            float startRawX,startRawY;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    // Raw screen coordinates are recorded because the view itself moves under the
                    // finger, and moves are measured from where the drag began.
                    case MotionEvent.ACTION_DOWN:
                        startX= overlayParams.x;
                        startY=overlayParams.y;
                        startRawX=event.getRawX();
                        startRawY=event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        // A drag ends here and is kept from the click listener; a touch that
                        // stays within the touch slop goes on as a tap.
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        return Math.abs(event.getRawX()-startRawX) > slop || Math.abs(event.getRawY()-startRawY) > slop;
                    case MotionEvent.ACTION_MOVE:
                        // Example: start x 5, finger moves from raw 300 to 280, new x is 25.
                        // x counts from the right edge, so it grows as the finger moves left.
                        overlayParams.x= (int) (startX- (event.getRawX()-startRawX));
                        // y counts from the top, so it grows as the finger moves down: from 120
                        // with a 40 pixel drop it becomes 160.
                        overlayParams.y= (int) (startY+ (event.getRawY()-startRawY));
                        windowManager.updateViewLayout(overlayLayout,overlayParams);
                        break;
                }
                // Down and move return false so the view's own touch handling still gets the
                // gesture and can report a tap as a click.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
