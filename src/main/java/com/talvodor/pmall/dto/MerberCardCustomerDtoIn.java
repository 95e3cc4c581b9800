package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 会员卡客户列表
 *
 */
public class MerberCardCustomerDtoIn extends PageDtoIn {

    /**
     * 用户姓名and电话
     */
    public String nameOrPhone;
    /**
     * 操作状态 (操作类型：会员卡客户vip，添加人角色：manager，normal)
     */
    @NotBlank(message = "操作类型不能为空")
    public String status;

    /**
     * 店铺id (操作类型：会员卡客户siteid，添加人角色：shopId)
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

}
