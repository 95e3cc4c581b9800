/*
 * Request moving a customer to or back from a delegate; both fields are required, and customerId
 * also rejects empty or whitespace-only text.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ChangeEmpowerDtoIn extends BaseDtoIn {

    @NotNull
    public Integer empowerType;             // 0-去委托人      1-回委托人

    @NotBlank
    public String  customerId;              // uuid     客户标识
}
