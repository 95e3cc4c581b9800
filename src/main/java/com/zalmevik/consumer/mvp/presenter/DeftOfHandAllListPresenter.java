/*
 * Presenter contract extending BasePresenter. It has one void call taking a PageDtoIn that may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PageDtoIn;

public interface DeftOfHandAllListPresenter extends BasePresenter {

    public void deftOfHandAllList(PageDtoIn pageDtoIn)throws AppException;
}
