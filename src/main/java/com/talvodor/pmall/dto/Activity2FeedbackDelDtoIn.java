/*
 * Delete request whose id must be present; @NotNull validation rejects a null id with its message.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackDelDtoIn extends BaseDtoIn {
    /**
     * 活动反馈Id
     */
    @NotNull(message = "活动反馈Id不能为空")
    public Long id;

}
