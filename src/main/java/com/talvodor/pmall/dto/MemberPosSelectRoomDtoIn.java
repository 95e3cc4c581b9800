package com.talvodor.pmall.dto;

/**
 * 轻管家端选择房间
 * POS端 获取房间分类
 */
public class MemberPosSelectRoomDtoIn extends BaseDtoIn {
    /**
     * 分店ID
     */
    public String shopId;
}
