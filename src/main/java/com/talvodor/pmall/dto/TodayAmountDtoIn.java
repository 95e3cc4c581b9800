package com.talvodor.pmall.dto;

/**
 * <p>
 * 今日流水
 * <p/>
 */
public class TodayAmountDtoIn extends BaseDtoIn {

    /**
     * The company id is a string here, not a Long.
     */
    public String companyId; // 化妆品公司顶级公司


}
