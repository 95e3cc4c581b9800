/*
 * Settlement request for a cart; cartId, money and settlementVoucher must be non-blank, while
 * userId and remarks may be left empty.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class OnceCardSettlementDtoIn extends BaseDtoIn{

    @NotBlank(message = "结算凭证不能为空")
    public String cartId;

    @NotBlank(message = "金额不能为空")
    public String money;

    @NotBlank(message = "结算凭证不能为空")
    public String settlementVoucher;

    public String userId;

    public String remarks;
}
