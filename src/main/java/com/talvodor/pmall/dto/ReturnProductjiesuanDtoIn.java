/*
 * Request holding ids, a money amount, a voucher and remarks for a product return; money and
 * settlementVoucher must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class ReturnProductjiesuanDtoIn extends BaseDtoIn {
    public String id;

    public String returnId;

    /**
     * Rejected when null, empty or whitespace only; the amount stays a string, so its numeric
     * format is not checked here.
     */
    @NotBlank(message = "金额不能为空")
    public String money;

    @NotBlank(message = "结算凭证不能为空")
    public String settlementVoucher;

    public String remarks;

}
