/*
 * View contract receiving a LoginThirdBundingDtoOut from bindChange and a CustomerDtoOut from
 * getInfo.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.LoginThirdBundingDtoOut;

public interface LoginBindChangeView extends BaseView {

    void bindChange(LoginThirdBundingDtoOut dtoOut);

    void getInfo(CustomerDtoOut dto);
}
