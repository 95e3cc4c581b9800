package com.talvodor.pmall.dto;

/**
 * 道具消费待审核入参
 */
public class CustomerPendingDtoIn extends PageDtoIn {
    /**用户详情id*/
    public String customerDetailsId;
    /**开始时间*/
    public String startDate;
    /**结束时间*/
    public String endDate;
    /**类型*/
    public String type;
}
