package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 会员卡查询
 *
 */
public class MerberCardCheckDtoIn extends BaseDtoIn {

    /**
     * 会员卡号
     */
    @NotBlank(message = "会员卡号不能为空")
    public String code;
}
