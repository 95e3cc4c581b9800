package com.talvodor.pmall.dto;

/**
 * 参与活动判断
 */
public class SpIdentityInformationDtoIn extends BaseDtoIn {

    /**
     * 格式 yyyy-MM
     */
    public String monthStr;
}
