package com.talvodor.pmall.dto;

/**
 * 查看pk任务 三个详细信息Out
 */
public class WorkDownAllDtoOut extends BaseDtoOut {
    /**
     * 1按钮状态说明   	前端写死
     */
    public String button;
    /**
     * 金额单位   	前端写死
     */
    public String danwei;
    /**
     * 2业绩信息   	任务类型：查看pk任务
     */
    public String pingjun;
    /**
     * 金额
     */
    public String price;
    /**
     * 3标题   	任务名字
     */
    public String title;
    /**
     * 任务类型
     */
    public String taskType;
}
