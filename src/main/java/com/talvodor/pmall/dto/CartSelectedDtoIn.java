/*
 * Request setting the selection state of an owner's cart; neither field is annotated as required.
 */
package com.talvodor.pmall.dto;

public class CartSelectedDtoIn extends BaseDtoIn {

    public Long ownerId;

    public Integer selected;
}
