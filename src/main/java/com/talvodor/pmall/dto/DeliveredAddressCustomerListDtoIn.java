/*
 * Request listing the delivery addresses owned by ownerId.
 */
package com.talvodor.pmall.dto;

public class DeliveredAddressCustomerListDtoIn extends BaseDtoIn {
    /**地址归属者id*/
    public Long ownerId;
}
