/*
 * Manages the SQLite file "azkar_almuslim.db" at schema version 1, which holds groups and their
 * azkar entries. Callers get the process-wide instance from getInstance and insert rows one at a
 * time with insertGroup and insertAzkar. clearAll empties both tables. Azkar rows point at a group
 * through group_id, but no foreign key is declared.
 */
package com.is.azkarlite.data.local.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.is.azkarlite.data.model.Azkar;
import com.is.azkarlite.data.model.AzkarGroup;

public class DatabaseHelper extends SQLiteOpenHelper {

    private Context context ;
    private  static  DatabaseHelper instance;

    /**
     * The first context passed in creates the instance; any later context is ignored.
     */
    public static  DatabaseHelper getInstance(Context context){
        if (instance == null){
            instance = new DatabaseHelper(context);
        }
        return instance;
    }


    public DatabaseHelper(Context context) {
        super(context, "azkar_almuslim.db", null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // "if not exists" lets onUpgrade call this method again after it drops the tables.
        db.execSQL("create table  if not exists azkarGroup (id INTEGER PRIMARY KEY ," +
                "icon BLOB, " +
                "ar_title TEXT, " +
                "en_title TEXT)");
        db.execSQL("create table if not exists azkar(id INTEGER PRIMARY KEY  ," +
                "group_id INTEGER ," +
                "repeat INTEGER ," +
                "ar_azkar TEXT," +
                "ar_info TEXT," +
                "en_azkar TEXT," +
                "en_info TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any version increase drops both tables and their data, then recreates them empty.
        if (newVersion > oldVersion) {
            db.execSQL("DROP TABLE IF EXISTS azkarGroup");
            db.execSQL("DROP TABLE IF EXISTS azkar");
            onCreate(db);
        }
    }


    public boolean insertGroup(Context context, AzkarGroup azkarGroup) {



        SQLiteDatabase db =getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The caller supplies the id, so a group whose id is already stored breaks the primary key
        // and the method returns false.
        contentValues.put("id", azkarGroup.getId());
        contentValues.put("icon",azkarGroup.getIcon());
        contentValues.put("ar_title",azkarGroup.getArTitle());
        contentValues.put("en_title",azkarGroup.getEnTitle());

        // SQLiteDatabase.insert returns -1 on failure instead of throwing.
        if (db.insert("azkarGroup",null,contentValues) ==-1){
            return  false;
        }else {
            Log.d("","data inserted");
            return  true;
        }

    }

    public boolean insertAzkar(Context context, Azkar azkar) {

        SQLiteDatabase db =getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The same primary key rule applies here: a repeated azkar id makes the insert fail.
        contentValues.put("id", azkar.getId());
        contentValues.put("group_id",azkar.getGroupId());
        contentValues.put("repeat",azkar.getRepeat());
        contentValues.put("ar_azkar",azkar.getArAzkar());
        contentValues.put("ar_info",azkar.getArInfo());
        contentValues.put("en_azkar",azkar.getEnAzkar());
        contentValues.put("en_info",azkar.getEnInfo());

        if (db.insert("azkar",null,contentValues) ==-1){
            return  false;
        }else {
            return  true;
        }

    }

    public void clearAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from "+ "azkarGroup");
        db.execSQL("delete from "+ "azkar");
        // Closes the shared connection; the next getWritableDatabase call opens it again.
        db.close();
    }
}
