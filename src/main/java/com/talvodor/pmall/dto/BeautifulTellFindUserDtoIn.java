/*
 * Lookup by personId, which must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellFindUserDtoIn extends BaseDtoIn {
    @NotNull(message = "personId不能为空")
    public Long personId;
}
