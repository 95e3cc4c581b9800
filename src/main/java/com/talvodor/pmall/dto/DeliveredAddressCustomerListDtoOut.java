package com.talvodor.pmall.dto;

/**
 * isDefault is the String "1" for the default address and "2" otherwise.
 */
public class DeliveredAddressCustomerListDtoOut extends BaseDtoOut {
    /**地址id*/
    public String id;
    /**收件人*/
    public String consignee;
    /**地址*/
    public String address;
    /**区域名*/
    public String areaName;
    /**手机号码*/
    public String phone;
    /**是否是默认收货地址 1是 2不是*/
    public String isDefault;
}
