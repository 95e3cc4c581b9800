package com.talvodor.pmall.dto;

/**
 * 顾客打卡接口出参
 */
public class ClockCreditProductSecKillDtoOut extends BaseDtoOut {
    //反馈
    public String message;
}
