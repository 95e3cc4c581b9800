/*
 * Creates the local database: two place-history tables with the same columns, and one
 * article-search table.
 */
package com.zalmevik.consumer.ui.activity.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local search histories. The screens read columns by position: 1 city, 2 address, 3 longitude,
 * 4 latitude (1 name for article searches); date orders them.
 */
public class DBHelperConsumer extends SQLiteOpenHelper {

    private static final String DB_NAME = "consumer.db";

    public DBHelperConsumer(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One shared column list keeps the two place tables at the same column positions, which
        // the screens read by index.
        String place = "(id integer primary key autoincrement, city text, address text, longitude text, latitude text, date integer)";
        db.execSQL("CREATE TABLE IF NOT EXISTS convertible_city_search_history" + place);
        db.execSQL("CREATE TABLE IF NOT EXISTS recentcity" + place);
        db.execSQL("CREATE TABLE IF NOT EXISTS article_search_history(id integer primary key autoincrement, name text, date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading reruns onCreate; because every statement uses IF NOT EXISTS, this only adds
        // missing tables and keeps existing ones and their rows as they are.
        onCreate(db);
    }
}
