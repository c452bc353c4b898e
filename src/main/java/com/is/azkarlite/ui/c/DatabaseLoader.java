/*
 * Base for loaders that read the app's SQLite database in the background through the shared
 * DatabaseHelper, keeping the last result. Starting hands back a kept result at once and loads
 * again only when there is none or the content has changed. Stopping cancels a running load, and
 * reset drops the kept result.
 */
package com.is.azkarlite.ui.c;

import android.content.Context;

import com.is.azkarlite.data.local.db.DatabaseHelper;

public abstract class DatabaseLoader<T> extends androidx.loader.content.AsyncTaskLoader<T> {
    protected T result;
    protected final DatabaseHelper dbHelper;

    public DatabaseLoader(Context context) {
        super(context);
        dbHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public void deliverResult(T data) {
        // A result that arrives after reset is dropped and not kept.
        if (isReset()) {
            return;
        }
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }
    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }
    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
