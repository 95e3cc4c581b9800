/*
 * Request for a person's new-message count; personId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellNewMessageDtoIn extends BaseDtoIn {
    /**
     * 用户ID
     */
    @NotNull(message = "personID不能为空")
    public Long personId;
}
