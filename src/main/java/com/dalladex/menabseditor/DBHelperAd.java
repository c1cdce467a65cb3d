/*
 * Wraps one SQLite file with three tables, all created by onCreate at version 1. Every accessor
 * gets its connection through database(), which reopens it after close(). Frame rows are keyed by
 * name and replaced on conflict. House ads are keyed by app name and throw on duplicates. Share
 * ads have no key and are removed all at once by deleteAllRecords. The cursors from getDatas and
 * getDatasid belong to the caller, who must close them; the single-value readers close their own.
 */
package com.dalladex.menabseditor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local store of downloaded pictures:
 * - native_ads: the house ads of ChooseOption (native image, icon, app name, subtitle, package),
 * - frames: the frame pictures of FramesSelectionCategory/EditActivity, keyed by name ("gym_N"),
 * - ADs: the share-screen ads of ShareImage (image, package id).
 * Every method opens the database itself when it is not open, because callers also read after
 * close().
 */
public class DBHelperAd extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "menabs_ads.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_NATIVE_ADS = "native_ads";
    public static final String TABLE_FRAMES = "frames";
    public static final String TABLE_SHARE_ADS = "ADs";

    public static final String KEY_NATIVE_IMAGE = "native_image";
    public static final String KEY_ICON_IMAGE = "icon_image";
    public static final String KEY_APP_NAME = "app_name";
    public static final String KEY_APP_SUBTITLE = "app_subtitle";
    public static final String KEY_APP_PACKAGE = "app_packageid";
    public static final String KEY_NAME = "name";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_APK_ID = "apkid";

    /**
     * Cached handle; it is null after close() until database() or open() sets it again.
     */
    private SQLiteDatabase db;

    public DBHelperAd(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // app_name is the primary key, so a second insertImage with the same name throws; Exist
        // looks up by that same key.
        database.execSQL("CREATE TABLE " + TABLE_NATIVE_ADS + " (" + KEY_NATIVE_IMAGE + " BLOB, "
                + KEY_ICON_IMAGE + " BLOB, " + KEY_APP_NAME + " TEXT PRIMARY KEY, "
                + KEY_APP_SUBTITLE + " TEXT, " + KEY_APP_PACKAGE + " TEXT)");
        database.execSQL("CREATE TABLE " + TABLE_FRAMES + " (" + KEY_NAME + " TEXT PRIMARY KEY, "
                + KEY_IMAGE + " BLOB)");
        // Without a key the same image or id may be stored many times; only the implicit rowid
        // orders the rows.
        database.execSQL("CREATE TABLE " + TABLE_SHARE_ADS + " (" + KEY_IMAGE + " BLOB, "
                + KEY_APK_ID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change drops all three tables with their stored pictures and then recreates
        // them empty.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NATIVE_ADS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_FRAMES);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SHARE_ADS);
        onCreate(database);
    }

    public DBHelperAd open() {
        db = getWritableDatabase();
        return this;
    }

    @Override
    public synchronized void close() {
        // db is set to null so that database() reopens instead of handing out a closed handle.
        super.close();
        db = null;
    }

    private SQLiteDatabase database() {
        SQLiteDatabase database = db;
        // getWritableDatabase creates the file and runs onCreate on first use, and it throws
        // SQLiteException when the database can't be opened for writing.
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
            db = database;
        }
        return database;
    }

    // ---- native_ads (ChooseOption's house ads)

    public void insertImage(byte[] nativeImage, byte[] iconImage, String appName, String appSubtitle, String appPackageId) {
        ContentValues values = new ContentValues();
        values.put(KEY_NATIVE_IMAGE, nativeImage);
        values.put(KEY_ICON_IMAGE, iconImage);
        values.put(KEY_APP_NAME, appName);
        values.put(KEY_APP_SUBTITLE, appSubtitle);
        values.put(KEY_APP_PACKAGE, appPackageId);
        // insertOrThrow raises SQLException on a duplicate app_name, and the exception reaches the
        // caller.
        database().insertOrThrow(TABLE_NATIVE_ADS, null, values);
    }

    /** The app name when a house ad of that name is stored, else "". */
    public String Exist(String appName) {
        // The key itself is returned, so a non-empty result only tells that the row exists.
        return firstString(TABLE_NATIVE_ADS, KEY_APP_NAME, KEY_APP_NAME, appName);
    }

    // ---- frames (FramesSelectionCategory, EditActivity)

    /** Stores the picture under name, replacing an earlier one of that name. */
    public void InsertImages(String name, byte[] image) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_IMAGE, image);
        // CONFLICT_REPLACE removes the old row of that name before inserting, so downloading the
        // same frame again keeps one picture per name.
        database().insertWithOnConflict(TABLE_FRAMES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The name when a picture of that name is stored, else "". */
    public String ExistTrendyName(String name) {
        return firstString(TABLE_FRAMES, KEY_NAME, KEY_NAME, name);
    }

    /** The stored picture bytes of name, or null. */
    public byte[] RetrieveProfileImagesFromDB(String name) {
        Cursor cursor = database().query(TABLE_FRAMES, new String[]{KEY_IMAGE}, KEY_NAME + " = ?", new String[]{name}, null, null, null);
        try {
            // Only the first match is read; name is the primary key, so there is at most one.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void deleteRecordData(String name) {
        // A name with no row deletes nothing and raises no error.
        database().delete(TABLE_FRAMES, KEY_NAME + " = ?", new String[]{name});
    }

    // ---- share-screen ads (ShareImage); table is the name the caller gives ("ADs")

    public void insertImageAD(byte[] image, String apkId, String table) {
        ContentValues values = new ContentValues();
        values.put(KEY_IMAGE, image);
        values.put(KEY_APK_ID, apkId);
        // table goes into the SQL as given, so it must name a table with image and apkid columns,
        // such as ADs.
        database().insertOrThrow(table, null, values);
    }

    public void deleteAllRecords(String table) {
        // A null where clause removes every row.
        database().delete(table, null, null);
    }

    /** The stored ad images, column 0 (blob), in insertion order. */
    public Cursor getDatas(String table) {
        // Both cursors sort by rowid, so row n of getDatas and row n of getDatasid come from the
        // same record.
        return database().query(table, new String[]{KEY_IMAGE}, null, null, null, null, "rowid");
    }

    /** The stored ad package ids, column 0 (text), in the same order as getDatas. */
    public Cursor getDatasid(String table) {
        return database().query(table, new String[]{KEY_APK_ID}, null, null, null, null, "rowid");
    }

    private String firstString(String table, String column, String keyColumn, String key) {
        Cursor cursor = database().query(table, new String[]{column}, keyColumn + " = ?", new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }
}
