package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class MerberPosSelectRoomDtoIn extends BaseDtoIn {


    /**
     * type is a primitive int, so an absent value reads as 0.
     */
    @NotBlank(message = "房间类型不能为空")
    public int type;
}
