/*
 * Address creation request keyed by openId and unionId, with an area id, address, phone and
 * consignee.
 */
package com.talvodor.pmall.dto;

public class OpenAddressCustomerCreateDtoIn extends BaseDtoIn{

    public String openId;

    public String unionId;

    public Long areaId;

    public String address;

    public String phone;

    public String consignee;

}
