/*
 * Declares one callback that takes no arguments, so the implementer receives a signal and no data
 * beyond BaseView.
 */
package com.zalmevik.consumer.mvp.view;

public interface IOpenHuiLiuView extends BaseView {

    void getOpenHuiliuView();
}
