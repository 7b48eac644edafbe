/*
 * The favorites store: table favorite_sketch_master holds one row per favorite sketch, keyed by
 * its position in the full list of 78 (sketch_position).
 */
package com.ixrirel.bestkurtidesigns;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Object: To keep favorite sketches in SQLite
 */

public class SketchDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "sketch.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVORITE = "favorite_sketch_master";

    public SketchDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, sketch_position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }

    // every favorite in the order added, the cursor already on its first row
    public Cursor getAllFavoriteSketches() {
        Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, null, null, null, null, null, "id");
        cursor.moveToFirst();
        return cursor;
    }

    // the rows of one sketch position; empty when it is not a favorite
    public Cursor getFavouriteSketch(int position) {
        return getReadableDatabase().query(TABLE_FAVORITE, null, "sketch_position = ?",
                new String[]{String.valueOf(position)}, null, null, null);
    }

    public long insertData(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    public int deleteRowData(String table, String selection, String[] selectionArgs) {
        return getWritableDatabase().delete(table, selection, selectionArgs);
    }
}
