/*
 * Reply giving six order counts for a dealer, from awaiting payment through returns and exchanges,
 * each a nullable Integer.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyNumberDtoOut extends BaseDtoOut {
    /**
    * 待支付
    * */
    public Integer waitPay;

    /**
    * 待发货
    * */
    public Integer waitDeliverGoods;

    /**
    * 已发货
    * */
    public Integer receiptGoods;

    /**
    * 待收货
    * */
    public Integer waitReceiptGoods;

    /**
    * 退货数量
    * */
    public Integer returnNumber;

    /**
    * 兑换数量
    * */
    public Integer exchangeNumber;
}
