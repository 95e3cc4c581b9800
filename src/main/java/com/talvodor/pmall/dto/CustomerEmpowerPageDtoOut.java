/*
 * Authorisation history row extending PageDtoOut, with its state code and date kept as strings.
 */
package com.talvodor.pmall.dto;

public class CustomerEmpowerPageDtoOut extends PageDtoOut{

    /** 展示文本*/
    public String showText;

    /** 历史授权表主键*/
    public Long id;

    /** 公司名称*/
    public String companyName;

    /** 0:待审核；1：已通过；2：已拒绝*/
    public String empowerType;

    /** 授权日期(yy-MM-dd)*/
    public String empowerDate;

}
