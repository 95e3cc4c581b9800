/*
 * Request to save a renewal settlement against an existing card: card id, card number, dates,
 * money figures and voucher must all be non-blank strings, remarks are optional, and revert lists
 * items that each name a cart item id.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存续约结算
 */
public class MerberCardSettlementRenewSaveDtoIn extends BaseDtoIn {
    /**
     * 会员卡id
     */
    @NotBlank(message = "卡id不能为空")
    public String cardId;
    /**
     * 会员卡号
     */
    @NotBlank(message = "会员卡号不能为空")
    public String memberCardNumber;

    /**
     * 开卡日期
     */
    @NotBlank(message = "开卡日期不能为空")
    public String startDate;

    /**
     * 卡到期日
     */
    @NotBlank(message = "卡到期日不能为空")
    public String endDate;

    /**
     * 赠送金额
     */
    @NotBlank(message = "赠送金额不能为空")
    public String giveMoney;

    /**
     * 实收金额
     */
    @NotBlank(message = "实收金额不能为空")
    public String actualReceipt;

    /**
     * 结算凭证
     */
    @NotBlank(message = "结算凭证不能为空")
    public String settlementVoucher;


    /**
     * 备注信息
     */
    public String remarks;


    /**
     * Initialised to an empty list, so a request without items reads as zero entries; each element
     * declares a non-blank cartItemId.
     */
    public List<MerberCardSettlementSaveItemDtoIn> revert = new ArrayList<MerberCardSettlementSaveItemDtoIn>();


}
