/*
 * Declares two void requests, a confirm call and a save call, each taking its own DTO; both may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoIn;

public interface DohOrderConfirmPresenter extends BasePresenter {

    void orderConfirm(CustomerSeckillConfirmDtoIn customerSeckillConfirmDtoIn) throws AppException;

    void orderSave(CustomerSeckillSaveDtoIn customerSeckillSaveDtoIn) throws AppException;
}
