/*
 * Declares one share action that takes a DismantleMessageDtoIn, the same DTO type
 * RedPackageDetailsPresenter uses.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;

public interface RedPackageSharePresenter extends BasePresenter{
    void redPackageShare(DismantleMessageDtoIn dismantleMessageDtoIn) throws AppException;
}
