package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductDtoIn;

/**
 * 增值积分详情
 */

public interface Custom4BooneDetailsPresenter extends BasePresenter {
    /**
     * 增值积分详情
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonDetails(CreditProductDtoIn ts)throws AppException;
}
