/*
 * Paged order list request adding one company id, not validated.
 */
package com.talvodor.pmall.dto;

/**
 * 商家订单列表入参
 *
*
 */
public class CompanyCreditOrderDtoIn extends PageDtoIn {
    public Long companyId;
}
