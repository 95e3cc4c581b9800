/*
 * Room list request. Its only field has no constraint and may be null.
 */
package com.talvodor.pmall.dto;

/**
 * 获取房间列表
 *
 */
public class MemberPosRoomDtoIn extends BaseDtoIn {

    public String shopId;
}
