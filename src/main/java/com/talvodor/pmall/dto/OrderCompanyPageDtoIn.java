/*
 * Paged order query filtered by dealer, order status and one text matched against product name or
 * order number.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyPageDtoIn extends PageDtoIn {
    /**
    * 经销商id
    * */
    public Long companyId;

    /**
    * 订单状态
    * */
    public Integer orderStatus;

    /**
    * 商品名称或订单编号
    * 模糊查询
    * */
    public String productNameOrSn;
}
