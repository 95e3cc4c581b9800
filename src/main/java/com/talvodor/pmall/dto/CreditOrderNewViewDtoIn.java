/*
 * Order view request by company id and order id; neither is validated.
 */
package com.talvodor.pmall.dto;

public class CreditOrderNewViewDtoIn extends BaseDtoIn{
    public Long companyId;
    public Long creditOrderId;
}
