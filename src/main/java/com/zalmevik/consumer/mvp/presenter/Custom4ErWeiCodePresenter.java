/*
 * Presenter contract extending BasePresenter. It has one void call that takes a
 * CreditOrderGenerateQRCodeDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoIn;

/**
 *信用积分 生成二维码api请求presenter
 */

public interface Custom4ErWeiCodePresenter extends BasePresenter {

    public void getCustom4ErWeiCode(CreditOrderGenerateQRCodeDtoIn creditOrderGenerateQRCodeDtoIn) throws AppException;

}
