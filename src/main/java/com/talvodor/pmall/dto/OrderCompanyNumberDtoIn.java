/*
 * Request for one dealer's order counts; companyId is not validated.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyNumberDtoIn extends BaseDtoIn {
    /**
    * 经销商id
    * */
    public Long companyId;
}
