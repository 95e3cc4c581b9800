/*
 * Response with total, activity and actual amounts, all held as strings.
 */
package com.talvodor.pmall.dto;

/**
* 订单管理出参
*/
public class OrderCompanyAmountDtoOut extends BaseDtoOut{

    public String totalAmount;

    public String activityAmount;

    public String actualAmount;
}
