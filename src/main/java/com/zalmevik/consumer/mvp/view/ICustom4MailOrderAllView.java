/*
 * Extends BaseView with one callback, mailOrderOut, which ICustom4MailOrderListView also declares
 * with the same signature.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;

/**
 * 确认订单页面进来使用
 */

public interface ICustom4MailOrderAllView extends BaseView {

    void mailOrderOut(CreditOrderExpressUnifiedParameterDtoOut dto);

}
