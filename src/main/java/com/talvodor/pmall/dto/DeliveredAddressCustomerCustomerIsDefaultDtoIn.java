/*
 * Request naming, by id, the address to make default.
 */
package com.talvodor.pmall.dto;

public class DeliveredAddressCustomerCustomerIsDefaultDtoIn extends BaseDtoIn {
    /**地址id*/
    public Long id;
}
