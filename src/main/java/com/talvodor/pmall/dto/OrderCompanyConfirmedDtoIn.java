/*
 * Request carrying just an order id to confirm; id has no validation annotation.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyConfirmedDtoIn extends BaseDtoIn {
    public Long id;
}
