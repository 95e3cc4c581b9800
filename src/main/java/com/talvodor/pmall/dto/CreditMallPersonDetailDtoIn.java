/*
 * Request for one user's mall details; personId must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditMallPersonDetailDtoIn extends BaseDtoIn{
    @NotNull(message = "用户ID不能为空")
    public Long personId;
}
