/*
 * View contract with four callbacks, each handed its own DTO type.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.TokenDtoOut;

public interface LoginBindPhoneView extends BaseView {
    void getCodeMessage(PhoneCaptchaDtoOut dtoOut);

    void wxBInd(LoginThirdBindNewDtoOut dto);

    /**
     * Unlike wxBInd, receives a TokenDtoOut rather than a LoginThirdBindNewDtoOut.
     */
    void qqBInd(TokenDtoOut dtoOut);

    void getInfo(CustomerDtoOut dto);
}
