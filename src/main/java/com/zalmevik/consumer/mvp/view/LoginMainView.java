/*
 * Marker view contract that adds no methods beyond those of BaseView.
 */
package com.zalmevik.consumer.mvp.view;

public interface LoginMainView extends BaseView {
}
