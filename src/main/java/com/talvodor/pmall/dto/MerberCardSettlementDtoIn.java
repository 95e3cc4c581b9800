/*
 * Settlement request for a physical card, made of a direction flag, a required received amount and
 * the payment lines.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 实体卡结算
 */
public class MerberCardSettlementDtoIn extends BaseDtoIn {

    /**
     * 交易方向 0:，1：退款
     */
    public int direction = 0;

    /**
     * 实收金额
     */
    @NotBlank(message = "实收金额不能为空")
    public String actualReceipt;

    /**
     * Starts as an empty list rather than null, so a request sent without lines yields zero
     * entries.
     */
    public List<MerberCardSettlementItemDtoIn> paymentDetails = new ArrayList<MerberCardSettlementItemDtoIn>();




}
