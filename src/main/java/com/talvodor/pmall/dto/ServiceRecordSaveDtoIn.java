/*
 * Request for a new service record. Validation requires the creator's id and name, the customer id
 * and a non-blank service date. It also requires both the id and the name of the service item and
 * of the staff member, so names arrive alongside ids. Description, images and image times are
 * optional text.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ServiceRecordSaveDtoIn extends BaseDtoIn {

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
     * 列表展示的客户id
     */
    @NotNull
    public Long customerId;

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
