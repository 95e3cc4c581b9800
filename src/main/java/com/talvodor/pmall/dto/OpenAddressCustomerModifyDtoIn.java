/*
 * Address request keyed by a record id, with an area id, address, phone and consignee.
 */
package com.talvodor.pmall.dto;

public class OpenAddressCustomerModifyDtoIn extends BaseDtoIn{

    public Long id;

    public Long areaId;

    public String address;

    public String phone;

    public String consignee;

}
