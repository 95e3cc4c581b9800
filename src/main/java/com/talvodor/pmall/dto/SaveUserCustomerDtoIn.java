/*
 * Request to save a customer's profile fields as Strings, with source starting at 1; no field
 * carries a validation constraint.
 */
package com.talvodor.pmall.dto;

public class SaveUserCustomerDtoIn  extends BaseDtoIn {

    public String name;

    public String phone;

    /**
     * 性别
     */
    public String sex;

    /**
     * 生日
     */
    public String shengri;

    public String beizhu;

    public String image;

    /**
     * 用户ID
     */
    public String userId;


    /**
     * 公司ID
     */
    public String companyId;

    /**
     * 区分(IOS或ANDROID)
     */
    public String appType;

    /**
     * 客户来源
     */
    public Integer source = 1;
}
