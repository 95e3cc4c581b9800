/*
 * Response splitting rooms into vip and ordinary lists. The lists are private behind accessors,
 * and both start empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 轻管家端选择房间
 * POS端 获取房间分类
 */
public class MemberPosSelectRoomDtoOut extends BaseDtoOut {
    /**
     * vip房间
     */
    private List<MemberPosSelectRoomItemDtoOut> vip = new ArrayList<>();
    /**
     * 普通房间
     */
    private List<MemberPosSelectRoomItemDtoOut> ordinary = new ArrayList<>();

    /**
     * Returns the held list itself, so adding to it changes this object.
     */
    public List<MemberPosSelectRoomItemDtoOut> getVip() {
        return vip;
    }

    /**
     * Replaces the list outright; passing null makes getVip return null.
     */
    public void setVip(List<MemberPosSelectRoomItemDtoOut> vip) {
        this.vip = vip;
    }

    /**
     * Returns the held list itself, so changes to it show here.
     */
    public List<MemberPosSelectRoomItemDtoOut> getOrdinary() {
        return ordinary;
    }

    /**
     * Replaces the list; passing null makes getOrdinary return null.
     */
    public void setOrdinary(List<MemberPosSelectRoomItemDtoOut> ordinary) {
        this.ordinary = ordinary;
    }
}
