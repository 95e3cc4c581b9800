package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobDatePerformanceListDtoOut extends BaseDtoOut {
    public String flag;//时间
    /**
     * Both completeNum and banfenbi hold percentages as text.
     */
    public String completeNum;//百分比
    public String banfenbi;//百分比
}
