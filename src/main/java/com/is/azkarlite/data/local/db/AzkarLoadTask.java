/*
 * Reads the bundled azkar.json in the background and writes its rows into the shared
 * DatabaseHelper in two passes: every group first, then every zikr, whose group_id values refer to
 * those group ids. onPreExecute and onPostExecute run on the main thread around the work. The
 * caller's FinishCallback fires only after every row has been written and the bar is hidden.
 */
package com.is.azkarlite.data.local.db;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.is.azkarlite.data.model.Azkar;
import com.is.azkarlite.data.model.AzkarGroup;
import com.is.azkarlite.ui.b.FinishCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Refills the database from the bundled azkar.json while the progress bar shows, then calls back
 * on the main thread.
 */
public class AzkarLoadTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final ProgressBar progressBar;
    private final FinishCallback callback;

    public AzkarLoadTask(Context context, ProgressBar progressBar, FinishCallback callback) {
        this.context = context;
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Uses the application context so the shared helper is not tied to the lifetime of the
        // activity that started the task.
        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
        // Emptied first, so loading again leaves no duplicate ids behind.
        db.clearAll();
        try (InputStream in = context.getAssets().open("azkar.json")) {
            // The "\\A" delimiter makes the scanner return the whole stream as one token. An empty
            // file makes next() throw NoSuchElementException, which the catch below does not
            // cover.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // The file must be one object holding a "groups" array and an "azkar" array. A missing
            // key or field throws JSONException.
            JSONArray groups = data.getJSONArray("groups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                // The second constructor argument is always passed as null here.
                db.insertGroup(context, new AzkarGroup(group.getInt("id"), null,
                        group.getString("ar_title"), group.getString("en_title")));
            }
            JSONArray azkar = data.getJSONArray("azkar");
            for (int i = 0; i < azkar.length(); i++) {
                JSONObject zikr = azkar.getJSONObject(i);
                db.insertAzkar(context, new Azkar(zikr.getInt("id"), zikr.getInt("group_id"),
                        zikr.getInt("repeat"), zikr.getString("ar_azkar"), zikr.getString("ar_info"),
                        zikr.getString("en_azkar"), zikr.getString("en_info")));
            }
        } catch (IOException | JSONException e) {
            // The failure is rethrown on the worker thread, so onPostExecute is not run: the
            // progress bar stays visible and the callback never fires.
            throw new RuntimeException(e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The bar is hidden before the callback, so a callback that moves to another screen leaves
        // no visible bar behind.
        progressBar.setVisibility(View.GONE);
        callback.onFinish();
    }
}
