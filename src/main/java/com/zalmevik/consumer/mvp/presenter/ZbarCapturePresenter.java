/*
 * Declares one void operation that takes a QrCodeDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.QrCodeDtoIn;

public interface ZbarCapturePresenter extends BasePresenter {

    void GetTicket(QrCodeDtoIn qrCodeDtoIn) throws AppException;
}
