/*
 * Request naming the user for a call-centre lookup; userId must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CallCenterDtoIn extends BaseDtoIn {

    @NotNull(message = "用户id不能为空")
    public Long userId;
}
