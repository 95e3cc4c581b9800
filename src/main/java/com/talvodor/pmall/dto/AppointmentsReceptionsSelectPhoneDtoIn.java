/*
 * Input giving a phone string and a numeric company ID for a lookup.
 */
package com.talvodor.pmall.dto;

//从身份选择页面选择门店，跳转接待列表页，通过手机号查询门店侧导入
public class AppointmentsReceptionsSelectPhoneDtoIn extends BaseDtoIn {
    public String phone;
    public Long companyId;
}
