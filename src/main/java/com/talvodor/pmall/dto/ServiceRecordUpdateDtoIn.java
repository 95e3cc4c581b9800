/*
 * Update request for an existing record, named by a required id. It follows the save request's
 * rules but carries no customer id, so this object cannot change a record's customer. Creator,
 * date, service item and staff stay required; description and images stay optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ServiceRecordUpdateDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull
    public Long id;

    /**
     * 创建备注(咨询)客户人员登录者id
     */
    @NotNull
    public Long createPersonId;

    /**
     * 创建备注(咨询)客户人员姓名
     */
    @NotBlank
    public String createPersonName;

    /**
     * 服务时间
     */
    @NotBlank
    public String serviceDate;

    /**
     * 服务项目id
     */
    @NotNull
    public Long serviceItemId;

    /**
     * 服务项目名称
     */
    @NotBlank
    public String serviceItemName;

    /**
     * 服务人员id
     */
    @NotNull
    public Long beauticianId;

    /**
     * 服务人员名称
     */
    @NotBlank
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
