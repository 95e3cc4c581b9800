package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 确认全部下单
 *
 */
public class MemberPosConfirmOrderDtoIn extends BaseDtoIn {
    /**
     * 购物车id
     */
    @NotNull(message = "购物车id不能为空")
    public String cartId;

    /**
     * 房间id
     */
    @NotNull(message = "房间id不能为空")
    public String roomId;
}
