/*
 * Return amount request for one order item; quantity is a primitive int.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyReturnApplyAmountDtoIn extends BaseDtoIn {
    /**
    * 订单项id
    * */
    public Long id;
    /**
     * 退货数量
     * */
    public int quantity;
}
