/*
 * Data for creating a customer delivery address: consignee, area id, address, phone and owner id.
 */
package com.talvodor.pmall.dto;

public class DeliveredAddressCustomerCreateDtoIn extends BaseDtoOut {
    /**收件人*/
    public String consignee;
    /**地址区域id*/
    public Long areaId;
    /**地址*/
    public String address;
    /**手机号*/
    public String phone;
    /**地址归属者id*/
    public Long ownerId;
}
