package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 编辑规则
 *
 */
public class MerberCardOnceEditDtoIn extends BaseDtoIn {

    /**
     * 卡id
     */
    @NotNull(message = "id不能为空")
    public Long id;

}
