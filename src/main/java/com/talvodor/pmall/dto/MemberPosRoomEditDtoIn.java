/*
 * Request naming the room to edit.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 编辑房间数据
 *
 */
public class MemberPosRoomEditDtoIn extends BaseDtoIn {

    /**
     * NotNull accepts an empty id such as "".
     */
    @NotNull(message = "id不能为空")
    public String id;
}
