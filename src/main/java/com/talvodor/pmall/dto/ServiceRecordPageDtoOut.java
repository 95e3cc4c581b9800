/*
 * One row of the paged record list, with no base type. serviceDescribe defaults to a placeholder
 * prompt, so a row without a description still shows text. flag is text: 1 means the agreement can
 * be viewed, 0 that it can be edited.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordPageDtoOut {
    /**
     * id
     */
    public Long id;

    /**
     * 用户详情id
     */
    public Long customerDetailsId;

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
    public String serviceDescribe = "暂无描述,点击可编辑添加描述!";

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

    /**
     * 标识符，1代表是可查看协议，0代表可编辑协议
     */
    public String flag;
}
