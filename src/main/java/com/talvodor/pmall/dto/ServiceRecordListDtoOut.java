/*
 * Service record list row. Except for the Long id, every field is text, including service time,
 * item and staff names, description, and before and after images with their times.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordListDtoOut extends BaseDtoOut {
    /**
     * id
     */
    public Long id;

    /**
     * 服务时间
     */
    public String serviceDate;

    /**
     * 服务项目
     */
    public String serviceItemName;

    /**
     * 服务人员
     */
    public String beauticianName;

    /**
     * 服务描述
     */
    public String serviceDescribe;

    /**
     * 服务前图片
     */
    public String beforeImg;

    /**
     * 服务前图片时间
     */
    public String beforeImgDate;

    /**
     * 服务后图片
     */
    public String afterImg;

    /**
     * 服务后图片时间
     */
    public String afterImgDate;
}
