/*
 * Declares one presenter call that requests the current user's consultation count, using a
 * ConsultAddDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsultAddDtoIn;

/**
 * 当前我的咨询数接口
 */

public interface Custom3ConsultCountPresenter extends BasePresenter {
    void custom3ConsultCount(ConsultAddDtoIn ts)throws AppException;
}
