/*
 * View contract with one callback that passes an offset value as a String.
 */
package com.zalmevik.consumer.mvp.view;

public interface SendOffsetChangedView extends BaseView
{

    void sendIOffsetChange(String OffsetY);
}
