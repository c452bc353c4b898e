package com.is.azkarlite.ui.c;

import android.content.Context;

import com.is.azkarlite.data.local.db.DatabaseHelper;

/**
 * Caches the last loaded result so a restarted loader can redeliver it without querying the
 * database again.
 */
public abstract class DatabaseLoader<T> extends androidx.h.b.a_2<T> {
    protected T result;
    protected final DatabaseHelper dbHelper;

    public DatabaseLoader(Context context) {
        super(context);
        dbHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public void b(T data) {
        // Results arriving after a reset are dropped.
        if (j()) {
            return;
        }
        result = data;
        // Kept but only delivered while started, so a stopped loader holds the data for its next
        // start.
        if (h()) {
            super.b(data);
        }
    }
    @Override
    protected void l() {
        if (result != null) {
            b(result);
        }
        // Reloads when content changed or nothing has been loaded yet.
        if (u() || result == null) {
            n();
        }
    }
    @Override
    protected void p() {
        m();
    }
    @Override
    protected void t() {
        super.t();
        p();
        // The cache is cleared after stopping, so the next start always reloads.
        result = null;
    }
}
