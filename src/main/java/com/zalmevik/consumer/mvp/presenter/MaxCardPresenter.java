/*
 * Declares one void request taking a CustomerInfoDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;

public interface MaxCardPresenter extends BasePresenter {

    //会员卡接口获取
    //获取卡列表
    void myCard(CustomerInfoDtoIn customerInfoDtoIn) throws AppException;

}
