/*
 * Declares two independent void requests with distinct input DTOs; neither returns data, and both
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoIn;

public interface DohMainGoodsPresenter extends BasePresenter {
    //界面初始化
    void getGoodsInfo(SecKill2CreditProductViewDtoIn secKill2CreditProductViewDtoIn) throws AppException;
    //提醒我响应
    void notic(SecKill2ClockDtoIn secKill2ClockDtoIn) throws AppException;


}
