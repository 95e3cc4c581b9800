/*
 * View contract receiving a LoginThirdCustmerDtoOut from thirdLogin and a CustomerDtoOut from
 * getInfo.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;

public interface ThirdLoginView extends BaseView {
    void thirdLogin(LoginThirdCustmerDtoOut dto);

    void getInfo(CustomerDtoOut dto);
}
