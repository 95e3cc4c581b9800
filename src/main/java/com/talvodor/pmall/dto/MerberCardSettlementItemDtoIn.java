package com.talvodor.pmall.dto;

/**
 * One payment line. When cardId or amount is present, it overrides the stored value.
 */
public class MerberCardSettlementItemDtoIn extends BaseDtoIn {
    /**
     * 会员领取记录id
     */
    public String id;

    /**
     * 会员卡id 若有则覆盖
     */
    public String cardId;
    /**
     * 金额 若有则覆盖
     */
    public String amount;


}
