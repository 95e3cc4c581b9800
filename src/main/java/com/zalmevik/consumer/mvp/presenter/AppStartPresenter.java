/*
 * Declares appStartPage, which takes a StartPageDtoIn and may throw AppException, alongside the
 * inherited lifecycle hooks.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.StartPageDtoIn;

public interface AppStartPresenter  extends BasePresenter{

    void appStartPage(StartPageDtoIn startPageDtoIn) throws  AppException;

}
