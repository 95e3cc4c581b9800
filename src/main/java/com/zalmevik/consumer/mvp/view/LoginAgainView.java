/*
 * View contract receiving a TokenDtoOut from usernameLogin and a CustomerDtoOut from getInfo.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.TokenDtoOut;

public interface LoginAgainView extends BaseView {
    void usernameLogin(TokenDtoOut dtoOut);

    void getInfo(CustomerDtoOut dtoOut);
}
