/*
 * Carries an integer flag, which is required, for a bank card query.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BindingBankCardQueryDtoIn extends BaseDtoIn {
    /** 标识 */
    @NotNull(message = "标识不能为空")
    public  Integer flag;
}
