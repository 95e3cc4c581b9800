/*
 * Request with a single free-text info field, used to look up customer details.
 */
package com.talvodor.pmall.dto;

/**
 * 客户资料详情
 */
public class InfoCustomerDtoIn extends BaseDtoIn {
    public String info;//人员信息

}
