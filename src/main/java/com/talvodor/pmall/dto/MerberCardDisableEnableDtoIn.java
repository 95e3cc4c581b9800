package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 禁用和启用
 *
 */
public class MerberCardDisableEnableDtoIn extends BaseDtoIn {


    /**
     * id
     */
    @NotNull(message = "id不能为空")
    public Long id;
    /**
     * 是否可用 1，启用，0禁用
     */
    @NotNull(message = "是否可用不能为空")
    public int isUsable;
}
