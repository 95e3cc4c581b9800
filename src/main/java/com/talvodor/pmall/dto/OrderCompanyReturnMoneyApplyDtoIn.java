/*
 * Refund application lookup keyed by order id and dealer id; neither is validated.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyReturnMoneyApplyDtoIn extends BaseDtoIn {
    /**
    * 订单id
    * */
    public Long id;

    /**
    * 经销商id
    * */
    public Long companyId;
}
