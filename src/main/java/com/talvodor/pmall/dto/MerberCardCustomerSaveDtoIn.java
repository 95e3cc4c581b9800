package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存会员卡客户信息
 *
 */
public class MerberCardCustomerSaveDtoIn extends BaseDtoIn {

    /**
     * 用户姓名
     */
    @NotBlank(message = "客户姓名不能为空")
    public String userName;

    /**
     * 用户电话
     */
    @NotBlank(message = "电话不能为空")
    public String phone;

    /**
     * 添加人角色
     */
    @NotBlank(message = "添加人角色不能为空")
    public String role;

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

    /**
     * 性别
     */
    @NotBlank(message = "性别不能为空")
    public String sex;


    /**
     * 出生日期
     */
    public String birthDate;
    /**
     * 备注
     */
    public String remarks;

    /**
     * 用户头像
     */
    public String userImage;

}
