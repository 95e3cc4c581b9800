package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 会员卡管家
 *
 */
public class MerberCardPersonDtoIn extends BaseDtoIn {

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

}
