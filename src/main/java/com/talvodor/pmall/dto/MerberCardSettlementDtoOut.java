/*
 * Carries the settlement voucher string back after a card settlement.
 */
package com.talvodor.pmall.dto;

public class MerberCardSettlementDtoOut extends BaseDtoOut {

    /**
     * 结算凭证
     */
    public String settlementVoucher;


}
