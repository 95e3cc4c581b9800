package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordLzdJiDuDtoOut extends BaseDtoOut {
    public String flag;//标签
    public String name;//名字
    /**
     * Text "0" grey, "1" blue, "2" red. Same codes as JobRecordLzdYueFenDtoOut.
     */
    public String colorFlag;//0:灰色 1:蓝色 2:红色
    public String baifenbi;//完成百分比
    public String flowFlag;//1:有 0:没有
}
