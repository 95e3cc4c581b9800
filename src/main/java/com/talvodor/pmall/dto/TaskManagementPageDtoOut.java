/*
 * Detail row for one task: target and achieved amounts, early or over-target figures, remaining
 * amount, days and daily need, and progress values. Amounts and progress are kept as ready-to-show
 * strings, while surplusDay and accomplishDayNumber are boxed integers that may be null.
 */
package com.talvodor.pmall.dto;

public class TaskManagementPageDtoOut extends BaseDtoOut{

    public Long workTaskId;

    public String title;

    public String taskTarget;

    public String taskTargetAccomplish;

    public String preSuperAmount;

    public String moneyUnit;

    public String overstepAmount;

    public String overstepDay;

    public String overstepProgress;

    public String surplusAmount;

    public Integer surplusDay;

    public String surplusEveryDayAccomplish;

    public String surplusProgress;

    public String startDate;//开始日期

    public String endDate;//结束日期

    public Integer isOpen;//任务是否启用（1为启用，0为停用）

    public Integer isPreSuper;//0到1逐渐显示第一个任务提前完成或超额完成

    public String dateProgress;

    public Integer accomplishDayNumber;

    public String accomplishProgress;

    public String everyDayAccomplish;

}
