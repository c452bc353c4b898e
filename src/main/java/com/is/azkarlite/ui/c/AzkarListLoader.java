/*
 * Background loader that reads every row of the azkar table for one group id and turns each row
 * into an Azkar object. The loader base supplies the database helper and the result caching.
 * loadInBackground only forwards to loadAzkar, which can also be called directly.
 */
package com.is.azkarlite.ui.c;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.is.azkarlite.data.model.Azkar;

import java.util.ArrayList;
import java.util.List;

public class AzkarListLoader extends DatabaseLoader {
    private int groupId;

    /**
     * id picks the group whose rows are loaded, and it stays fixed for the loader's life.
     */
    public AzkarListLoader(Context context, int id) {
        super(context);
        groupId = id;
    }
    @Override
    public Object loadInBackground() {
        return loadAzkar();
    }

    public List<Azkar> loadAzkar() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(" SELECT * FROM azkar WHERE group_id ='" + groupId + "' ", null);
            // Columns are read by position: id, group_id, repeat, Arabic text, Arabic info,
            // English text, English info.
            if (cursor != null && cursor.moveToFirst()) {
                List<Azkar> list = new ArrayList<>();
                do {
                    int id = cursor.getInt(0);
                    // This local groupId hides the field, and it matches the field for every row
                    // the WHERE clause returns.
                    int groupId = cursor.getInt(1);
                    int repeat = cursor.getInt(2);
                    String arAzkar = cursor.getString(3);
                    String arInfo = cursor.getString(4);
                    String enAzkar = cursor.getString(5);
                    String enInfo = cursor.getString(6);
                    list.add(new Azkar(id, groupId, repeat, arAzkar, arInfo, enAzkar, enInfo));
                }
                while (cursor.moveToNext());
                return list;
            }else {
                // A group with no rows gives null, not an empty list, so callers have to check for
                // null.
                return null;
            }
        }
        finally {
            // The cursor is closed on every path, including the null return and a failed query,
            // but the database itself is not closed here.
            if (cursor != null) cursor.close();
        }
    }
}
