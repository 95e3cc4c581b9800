/*
 * Extends BaseView with callbacks for one CreditOrderExpressViewDtoOut and for the cancel, delete,
 * rec and payment results, plus a sold-out case.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoOut;

/**
 * 邮寄订单详情
 */

public interface ICustom4MailOrderInfoView extends BaseView {

    void getMailOrderList(CreditOrderExpressViewDtoOut dto);

    void mailOrderCancel(BaseDtoOut dto);

    void mailOrderDelete(BaseDtoOut dto);

    void mailOrderRec(BaseDtoOut dto);

    void mailOrderPayment(CreditExpressOrderSaveDtoOut dto);

    /**
     * Gets only a String message, while payment gets a CreditExpressOrderSaveDtoOut.
     */
    void mailOrderSoldOut(String msg);

}
