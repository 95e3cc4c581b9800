/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CustomerSeckillDryingPageDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;

public interface DeftOfHandDryingListPresenter extends BasePresenter {

    public void deftOfHandDryingList(CustomerSeckillDryingPageDtoIn customerSeckillDryingPageDtoIn)throws AppException;

}
