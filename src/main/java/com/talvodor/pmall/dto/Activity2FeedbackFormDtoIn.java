/*
 * Form input for an activity feedback record: the required store id and data date text, customer
 * and deal counts for new, old and sleeping customers, and the deal amount as text.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackFormDtoIn extends BaseDtoIn {
    /**
     * Unlike the other fields this id carries no constraint, and it stays null when the input
     * omits it.
     */
    public Long id;
    @NotNull(message = "商店Id不能为空")
    public Long companyId;
    @NotNull(message = "数据日期不能为空")
    public String selectDateString;

    /**
     * Each count field defaults to 0 when the input leaves it out.
     */
    @NotNull(message = "新客户人数不能为空")
    public int newCustomer = 0;
    @NotNull(message = "旧客户人数不能为空")
    public int oldCustomer = 0;
    @NotNull(message = "沉睡客户人数不能为空")
    public int sleepCustomer = 0;
    @NotNull(message = "新客户成交人数不能为空")
    public int dealNewCustomer = 0;
    @NotNull(message = "老客户成交人数不能为空")
    public int dealOldCustomer = 0;
    @NotNull(message = "沉睡客户成交人数不能为空")
    public int dealSleepCustomer = 0;

    @NotNull(message = "成交金额不能为空")
    public String totalString;

}
