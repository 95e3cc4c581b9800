/*
 * Request pairing an order id with an actualAmount String; neither field is validated.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyProductPayDtoIn extends BaseDtoIn {
    public Long id;
    public String actualAmount;
}
