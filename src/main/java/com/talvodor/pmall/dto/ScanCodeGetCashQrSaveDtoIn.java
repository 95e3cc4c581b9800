package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 扫码领取现金(保存记录) In Dto
 */
public class ScanCodeGetCashQrSaveDtoIn extends BaseDtoIn {

    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;

    /**
     * 员工ID
     */
    @NotNull(message = "员工ID不能为空")
    public Long employeesId;

    /**
     * 二维码ID
     */
    @NotNull(message = "二维码ID不能为空！")
    public Long scanCodeGetCashQrId;

    /**
     * 客户手机号
     */
    @NotBlank(message = "客户手机号不能为空！")
    public String phone;

    /**
     * 金额
     */
    @NotBlank(message = "金额不能为空！")
    public String price;


    /**
     * 积分
     */
    @NotNull(message = "积分不能为空！")
    public int credit = 0;

    /**
     * 来源
     */
    public int source = 7;

    /**
     * 客户端来源
     */
    @NotBlank(message = "客户端来源不能为空！")
    public String appType;

    /**
     * 角色
     */
    @NotBlank(message = "角色不能为空！")
    public String roleId;

}
