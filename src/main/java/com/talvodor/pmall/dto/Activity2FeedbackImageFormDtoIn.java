/*
 * Input attaching an image to a feedback record, where both the feedback id and the image path are
 * required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackImageFormDtoIn extends BaseDtoIn {
    @NotNull(message = "活动反馈Id不能为空")
    public Long activity2FeedbackId;
    @NotNull(message = "图片地址不能为空")
    public String imagePath;
}
