/*
 * Comment label request keyed by sn, which must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCommentLabelDtoIn extends BaseDtoIn {

    @NotNull(message = "兑换码不能为空")
    public String sn;
}
