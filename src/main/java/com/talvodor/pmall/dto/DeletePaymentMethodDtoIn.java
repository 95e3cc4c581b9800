/*
 * Request naming, by a string id, the payment method to delete.
 */
package com.talvodor.pmall.dto;

public class DeletePaymentMethodDtoIn extends BaseDtoIn {


    public String id;

}
