package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalViewNavigationDtoOut extends BaseDtoOut {
    public String name;//工作日志 今日跟进 项目进度 市场进度 部门看板
    /**
     * Text "0" shows the weekly and monthly plans; "1" shows the log for the chosen time.
     */
    public String flag;//0:查看周计划、月计划  1:查看对应时间的工作日志
}
