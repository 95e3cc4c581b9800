package com.talvodor.pmall.dto;

/**
 * 意见反馈
 */
public class FeedbackDtoOut extends BaseDtoOut {
}
