package com.talvodor.pmall.dto;

/**
 * 会员卡
 *
 */
public class MemberCardDtoOut extends BaseDtoOut {
    /**
     * cardId
     */
    public String  cardId;
    /**
     * 名称
     */
    public String  name;

}
