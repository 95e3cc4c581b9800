/*
 * Request naming, by id, the delivery address to delete.
 */
package com.talvodor.pmall.dto;

public class DeliveredAddressCustomerDeleteDtoIn extends BaseDtoIn {
    /**地址id*/
    public Long id;
}
