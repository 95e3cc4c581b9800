package com.zalmevik.consumer.mvp.presenter;

/**
 * Every presenter interface in this package extends this, so each implementation must provide all
 * four hooks.
 */
public interface BasePresenter {
    /**
     * in onCreate()
     */
    void onCreate();

    /**
     * It has no doc, but it pairs with onCreate like the other documented hooks.
     */
    void onDestroy();

    /**
     * in onPause()
     */
    void onPause();

    /**
     * in onResume ()
     */
    void onResume();
}
