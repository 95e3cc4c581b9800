/*
 * Keeps a local SQLite table of uid and beautyId pairs with an autoincrement key, built and
 * upgraded through the open-helper callbacks. An upgrade drops and recreates the table, so
 * existing rows are lost.
 */
package com.zalmevik.consumer.utils.dbutils.fllowdbutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

    public static final String TB_NAME = "fllow"; //表的名字


    public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this straight after its DROP, and makes a repeat call
        // harmless.
        String filowSql = "CREATE TABLE IF NOT EXISTS " + TB_NAME +
                "(_id integer primary key autoincrement," +
                "uid integer," +
                "beautyId integer" + ")";
        db.execSQL(filowSql);
    }

    // 版本更新时删除旧表并重建
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TB_NAME);
        onCreate(db);
    }

    /**
     * 数据库升级修改字段
     *
     * @param db
     * @param oldColumn
     * @param newColumn
     * @param typeColumn
     */
    public void updateColumn(SQLiteDatabase db, String oldColumn, String newColumn, String typeColumn) {
        try {
            // Any failure, such as a missing column, is printed and swallowed, so the caller gets
            // no signal.
            db.execSQL("ALTER TABLE " + TB_NAME + " RENAME COLUMN " + oldColumn + " TO " + newColumn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
