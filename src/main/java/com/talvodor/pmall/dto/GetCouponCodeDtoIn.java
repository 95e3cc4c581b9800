/*
 * Lookup request holding a code, an sn and a Long company id.
 */
package com.talvodor.pmall.dto;

public class GetCouponCodeDtoIn extends BaseDtoIn {
    public String myCode;
    public String sn;
    public Long companyId;//经销商id
}
