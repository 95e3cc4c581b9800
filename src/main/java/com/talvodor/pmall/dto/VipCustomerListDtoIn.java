/*
 * Input holding user, customer, role and company ids, all as Strings.
 */
package com.talvodor.pmall.dto;

public class VipCustomerListDtoIn extends BaseDtoIn {
    public String customerId;        //用户ID
    public String personId;          //客户ID
    public String role;              //角色信息
    public String companyId;         //集团ID
}
