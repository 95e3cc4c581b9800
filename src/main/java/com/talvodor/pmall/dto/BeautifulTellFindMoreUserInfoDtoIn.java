/*
 * Request for a person's extended profile; personId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellFindMoreUserInfoDtoIn extends BaseDtoIn {

    @NotNull(message = "人员id不能为空")
    public Long personId;
}
