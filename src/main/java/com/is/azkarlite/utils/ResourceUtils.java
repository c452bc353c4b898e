package com.is.azkarlite.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.is.azkarlite.AppLinks;
import com.is.azkarlite.R;

public class ResourceUtils {

    public static void setRtlLayout(Window window) {
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Offers the text, followed by the app's share link, to the apps that take plain text.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link follows on its own line, for example "text" then a newline, then the URL.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + AppLinks.appUrl);
        // The chooser shows every time, even when a default app for sharing is set.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
