/*
 * Extends BaseView with one callback taking a CustomerDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerDtoOut;

public interface IBottomNavigationView  extends BaseView {

    void UserInfo(CustomerDtoOut dtoOut);//个人信息

}
