/*
 * Receives a CustomerDtoOut, a BaseDtoOut through start_Timing, and separate error strings for the
 * phone and the verification code. It also has a token callback with no arguments and two
 * independent progress flags.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;

public interface IPhoneLoginView extends BaseView {

    void UserInfo(CustomerDtoOut mCustomerDtoOut);

    void start_Timing(BaseDtoOut mBaseDtoOut);

    void PhoneError(String errMsg);

    void VerificationCodeError(String errMsg);

    void tokenSuccess();


    void showCodeProgress(boolean b);

    void showProgress(boolean active);
}
