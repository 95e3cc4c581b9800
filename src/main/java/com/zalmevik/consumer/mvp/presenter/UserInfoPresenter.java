/*
 * Declares one no-argument void operation that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface UserInfoPresenter extends BasePresenter{

    void getUserInfo()throws AppException;
}
