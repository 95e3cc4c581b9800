/*
 * One item with id, name, image and two int completion percentages for scan-code and stock tasks.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationDivideItemDtoOut extends BaseDtoOut {
    public String id;
    public String name;
    public String image;
    /**
     * 扫码任务完成度
     */
    public int scanCodeTaskPercent;
    /**
     * 备货任务完成度
     */
    public int stockTaskPercent;
}
