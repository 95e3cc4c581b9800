/*
 * Request for viewing a scanned cash QR code. Validation rejects a null company id or role, and a
 * null or blank code string.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * roleId is a String checked only for null, so an empty role passes validation, unlike qrCode
 * under NotBlank.
 */
public class ScanCodeGetCashQrViewDtoIn extends BaseDtoIn {
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;

    /**
     * 扫码字符
     */
    @NotBlank(message = "扫码字符不能为空！")
    public String qrCode;

    /**
     * 角色
     */
    @NotNull(message = "角色不能为空！")
    public String roleId;

}
