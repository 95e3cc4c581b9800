/*
 * Request to check a customer by phone, with app type, a source that starts at 1, and a company
 * id.
 */
package com.talvodor.pmall.dto;

public class CheckCustomerDtoIn extends BaseDtoIn {

    public String phone;

    public String appType;

    public Integer source = 1;//1-APP,2-门店,后台

    public String companyId;
}
