/*
 * Adds only a Throwable error callback to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

public interface ISharePanelView extends BaseView {

    void showError(Throwable error);
}
