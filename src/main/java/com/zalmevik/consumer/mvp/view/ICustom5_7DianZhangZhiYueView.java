/*
 * Extends BaseView with one callback receiving an AppointManagerListDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AppointManagerListDtoOut;

/**
 * 店长直约
 */

public interface ICustom5_7DianZhangZhiYueView extends BaseView {

    void getCustom5_7DianZhangZhiYueView(AppointManagerListDtoOut dto);

}
