/*
 * Request to save a recharge settlement that opens a card from a template; it adds companyId and
 * userId to the fields of the renewal save, and every field except remarks and revert must be
 * non-blank.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存充值结算
 */
public class MerberCardSettlementSaveDtoIn extends BaseDtoIn {
    /**
     * 模版卡id
     */
    @NotBlank(message = "模版卡id不能为空")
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
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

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
     * Required here, while the renewal save request carries no user id at all.
     */
    @NotBlank(message = "用户id不能为空")
    public String userId;


    /**
     * Starts as an empty list, so a request without items reads as zero entries.
     */
    public List<MerberCardSettlementSaveItemDtoIn> revert = new ArrayList<MerberCardSettlementSaveItemDtoIn>();
}
