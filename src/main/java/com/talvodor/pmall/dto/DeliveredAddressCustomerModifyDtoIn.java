/*
 * Data for modifying a delivery address, picked by id, with its new consignee, area, address and
 * phone.
 */
package com.talvodor.pmall.dto;

public class DeliveredAddressCustomerModifyDtoIn extends BaseDtoOut {
    /**地址id*/
    public Long id;
    /**收件人*/
    public String consignee;
    /**地址区域id*/
    public Long areaId;
    /**地址*/
    public String address;
    /**手机号*/
    public String phone;
}
