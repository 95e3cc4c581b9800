/*
 * Request carrying the card and shop ids for a member-card renewal lookup; when validated, both
 * must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class MerberCardRenewDtoIn extends BaseDtoIn {
    /**
     * 会员卡id
     */
    @NotBlank(message = "卡id不能为空")
    public String cardId;


    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;
}
