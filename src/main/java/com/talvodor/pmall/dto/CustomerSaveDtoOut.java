/*
 * Response carrying the customerId of the customer that was saved.
 */
package com.talvodor.pmall.dto;

public class CustomerSaveDtoOut extends BaseDtoOut {

    /**用户id*/
    public String customerId;
}
