/*
 * Paged query input scoped to a single store, whose id is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackPageDtoIn extends PageDtoIn {
    @NotNull(message = "店铺Id不能为空")
    public Long companyId;
}
