/*
 * Declares one details query that takes a DismantleMessageDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;

public interface RedPackageDetailsPresenter extends BasePresenter{
    void redPackageDetails(DismantleMessageDtoIn dismantleMessageDtoIn) throws AppException;
}
