/*
 * Lazy singleton that opens the greenDAO database once and shares one session. The first call to
 * getInstance creates the file and tables if needed; later calls return the same session.
 */
package com.zalmevik.consumer.db;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The app's greenDAO database (search history), opened once.
 */
public class DBManager {

    private static final String DB_NAME = "consumer_search_history.db";

    private static volatile DBManager instance;

    private final DaoSession daoSession;

    private DBManager(Context context) {
        // Uses the application context so the singleton does not hold an Activity. DevOpenHelper
        // drops and recreates all tables when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        // getWritableDb opens or creates the database now, on the calling thread.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * The context is used only by the first call; later calls ignore it.
     */
    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager(context);
                }
            }
        }
        return instance;
    }

    /** Logs the SQL and the values of every query. */
    public void setDebug() {
        // Static flags, so logging turns on for every QueryBuilder in the process and stays on.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
