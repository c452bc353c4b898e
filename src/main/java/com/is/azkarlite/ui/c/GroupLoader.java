/*
 * Background loader that reads all rows of the azkarGroup table, by column position, into
 * AzkarGroup objects that each hold an id, a blob icon and Arabic and English titles.
 */
package com.is.azkarlite.ui.c;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.is.azkarlite.data.model.AzkarGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupLoader extends DatabaseLoader {
    public GroupLoader(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        return loadGroups();
    }

    public List<AzkarGroup> loadGroups() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(" SELECT * FROM " + "azkarGroup", null);

            // An empty table gives null instead of an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                List<AzkarGroup> list = new ArrayList<>();
                do {
                    int id = cursor.getInt(0);
                    // Column 1 holds the icon as raw bytes, and they are passed to the model as
                    // they are.
                    byte[] icon = cursor.getBlob(1);
                    String arTitle = cursor.getString(2);
                    String enTitle = cursor.getString(3);
                    list.add(new AzkarGroup(id, icon, arTitle, enTitle));
                }
                while (cursor.moveToNext());
                return list;
            }else{
                return null;
            }
        }
        finally {
            // Closing in finally frees the cursor on both returns and when the query throws.
            if (cursor != null) cursor.close();
        }
    }
}
