/*
 * Request that carries only the user id for the add-treatment form.
 */
package com.talvodor.pmall.dto;

public class TreatmentAddDtoIn extends BaseDtoIn {

    //用户id
    public Long userId;
}
