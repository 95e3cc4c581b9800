/*
 * Declares no methods and extends nothing, so any class can implement it.
 */
package com.zalmevik.consumer.mvp.presenter;

public interface PersonalCenterPresenter {
}
