/*
 * Root view contract that presenters call getActivity on to build models and show toasts.
 */
package com.zalmevik.consumer.mvp.view;

import android.app.Activity;

public interface BaseView {
    Activity getActivity();
}
