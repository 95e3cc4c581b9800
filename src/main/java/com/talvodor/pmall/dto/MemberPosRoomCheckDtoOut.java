package com.talvodor.pmall.dto;

/**
 * POS端房间检测是否启用
 *
 */
public class MemberPosRoomCheckDtoOut extends BaseDtoOut {
    /**
     * roomState 状态 0.未启用 1.开启
     */
    public Integer roomState;
}
