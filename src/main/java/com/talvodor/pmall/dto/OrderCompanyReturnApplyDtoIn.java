/*
 * Return application lookup keyed by the main product id and the dealer id.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyReturnApplyDtoIn extends BaseDtoIn {
    /**
    * 订单主商品id
    * */
    public Long id;
    /**
     * 经销商id
     * */
    public Long companyId;
}
