package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobDataAnalysisListDtoOut extends BaseDtoOut {
    /**
     * Holds either a time or a person's name, depending on which list it belongs to.
     */
    public String name;//时间 或 名字
    public String priceNum;//业绩
}
