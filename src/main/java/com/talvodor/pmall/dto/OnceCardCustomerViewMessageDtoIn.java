/*
 * Request naming one record by its string id.
 */
package com.talvodor.pmall.dto;

public class OnceCardCustomerViewMessageDtoIn extends BaseDtoIn {

    public String id;
}
