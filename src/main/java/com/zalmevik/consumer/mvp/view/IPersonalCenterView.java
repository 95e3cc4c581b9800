/*
 * Unlike its neighbours, this interface does not extend BaseView. Implementers take a Drawable
 * icon and a Context, show and hide an update indicator, and expose a SelectPicPopupWindow hook.
 */
package com.zalmevik.consumer.mvp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IPersonalCenterView {
    void setIcon(Drawable bitmap);

    void setContext(Context context);

    void SelectPicPopupWindow();

    void showUpdateProgress();

    void hideUpdateProgress();
}
