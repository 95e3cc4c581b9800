/*
 * Carries the room type for a room-selection request.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class MerberPosSelectRoomDtoIn extends BaseDtoIn {


    @NotNull(message = "房间类型不能为空")
    public int type;
}
