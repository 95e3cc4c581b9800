/*
 * Delete request for a feedback detail; a null id fails @NotNull validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackDetailDelDtoIn extends BaseDtoIn {
    /**
     * 活动详细ID
     *
     */
    @NotNull(message = "活动详细ID不能为空")
    public Long id;

}
