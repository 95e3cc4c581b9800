/*
 * Extends BaseView with the same cancel, delete, rec, payment and sold-out callbacks as
 * ICustom4MailOrderInfoView, but its list arrives as a PageDtoOut of CreditOrderExpressPageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 邮寄产品列表/商品详情页
 */

public interface ICustom4MailOrderListView extends BaseView {

    /**
     * Shares its name with ICustom4MailOrderInfoView.getMailOrderList but takes a different type,
     * so a class implementing both interfaces gets two overloads.
     */
    void getMailOrderList(PageDtoOut<CreditOrderExpressPageDtoOut> dto);

    void mailOrderCancel(BaseDtoOut dto);

    void mailOrderDelete(BaseDtoOut dto);

    /**
     * Same signature as ICustom4MailOrderAllView.mailOrderOut, so one class can implement both
     * interfaces with a single method.
     */
    void mailOrderOut(CreditOrderExpressUnifiedParameterDtoOut dto);

    void mailOrderRec(BaseDtoOut dto);

    void mailOrderPayment(CreditExpressOrderSaveDtoOut dto);

    void mailOrderSoldOut(String msg);

}
