/*
 * Request carrying only the id of the order to pay, with no validation annotation.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyPayDtoIn extends BaseDtoIn {
    public Long id;

}
