/*
 * Amount request with a quantity, product id and activity id; the class is marked @Deprecated.
 */
package com.talvodor.pmall.dto;

/**
* 订单管理入参
*/
@Deprecated
public class OrderCompanyAmountDtoIn extends BaseDtoIn{

    public Integer quantity;

    public Long productId;

	public Long activityId;
}
