package com.talvodor.pmall.dto;

/**
 * 礼包任务
 *
 */
public class MyGiftTaskDtoIn extends BaseDtoIn {
}
