package com.syridex.photoproductshare.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * All rows live in one table. Its column names must match across onCreate, values() and
 * getAllPhotos.
 */
public class DBPhoto extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "photo.db";
    private static final String TABLE_PHOTO = "photo";

    public DBPhoto(Context context) {
        // onCreate runs only when photo.db does not exist yet.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + TABLE_PHOTO
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, tittle TEXT, caption TEXT, image BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ContentValues values(String tittle, String caption, byte[] image) {
        ContentValues values = new ContentValues();
        values.put("tittle", tittle);
        values.put("caption", caption);
        values.put("image", image);
        return values;
    }

    public void addPhoto(String tittle, String caption, byte[] image) {
        getWritableDatabase().insert(TABLE_PHOTO, null, values(tittle, caption, image));
    }

    public void updatePhoto(int id, String tittle, String caption, byte[] image) {
        // The id is bound as a string argument. An id with no row updates nothing and raises no
        // error.
        getWritableDatabase().update(TABLE_PHOTO, values(tittle, caption, image),
                "id = ?", new String[]{String.valueOf(id)});
    }

    public void deletePhoto(int id) {
        getWritableDatabase().delete(TABLE_PHOTO, "id = ?", new String[]{String.valueOf(id)});
    }

    public ArrayList<ContentPhoto> getAllPhotos() {
        ArrayList<ContentPhoto> photos = new ArrayList<>();
        // There is no ORDER BY, so callers that need an order must sort the result.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, tittle, caption, image FROM " + TABLE_PHOTO, null);
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT order. Every image blob is loaded into memory.
            photos.add(new ContentPhoto(cursor.getInt(0), cursor.getString(1),
                    cursor.getString(2), cursor.getBlob(3)));
        }
        cursor.close();
        return photos;
    }
}
