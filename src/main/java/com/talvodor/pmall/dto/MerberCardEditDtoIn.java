package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 编辑会员卡信息
 *
 */
public class MerberCardEditDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull(message = "id不能为空")
    public Long id;
}
