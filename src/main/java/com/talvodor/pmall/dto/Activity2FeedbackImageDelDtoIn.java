/*
 * Input carrying the required id of one activity feedback image.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackImageDelDtoIn extends BaseDtoIn {
    @NotNull(message = "活动反馈图片Id不能为空")
    public Long id;
}
