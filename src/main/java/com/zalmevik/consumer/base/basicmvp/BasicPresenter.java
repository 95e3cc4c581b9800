package com.zalmevik.consumer.base.basicmvp;

import android.content.Context;

/**
 * Base of the presenters that BasicFragment creates from its type arguments (TUtil); the fragment
 * hands it its context and destroys it with its view.
 */
public class BasicPresenter<V extends BasicView, M extends BasicModel> {
    public Context mContext;

    public void onDestroy() {
        mContext = null;
    }
}
