/*
 * Extends BaseView with one callback receiving a CreditMallLayoutDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallLayoutDtoOut;

/**
 * 积分商城轮播图
 */

public interface ICustom5_7ShouYeTurnView extends BaseView  {

    void getcustom5_7ShouyeTurn(CreditMallLayoutDtoOut dto);

}
