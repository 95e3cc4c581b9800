/*
 * Request naming the room whose enabled state is checked.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * POS端房间检测是否启用
 *
 */
public class MemberPosRoomCheckDtoIn extends BaseDtoIn {

    /**
     * NotNull accepts an empty string here.
     */
    @NotNull(message = "id不能为空")
    public String id;
}
