/*
 * Red packet state for one person: packet id, wording, button text, remaining, total and opened
 * amounts, points, two flags, current and end times as longs, the highest amount, and two lists.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RedMessageDtoOut extends BaseDtoOut{
    /**
     * 红包信息Id
     */
    public String redPacketPersonId;
    /**
     * 话术
     */
    public String speechcraft;
    /**
     * 拆后按钮
     */
    public String button;
    /**
     * 剩余金额
     */
    public String surplusMoney;
    /**
     * 总金额
     */
    public String allMoney;
    /**
     * 积分
     */
    public String integral;
    /**
     * 拆得金额
     */
    public String dismantleMoney;
    /**
     * 标志
     */
    public String redFlag;
    /**
     * 标志
     */
    public String flag;
    /**
     * 时间
     */
    public long nowDate;
    /**
     * 时间
     */
    public long endDate;

    /**
     * 最高金额
     */
    public String highestMoney;

    public List<RedPacketMessageDtoOut> redPacketMessageDtoOuts;
    public List<RedPacketListDtoOut> redPacketListDtoOuts;
    /**
     * Both lists start empty. nowDate and endDate are primitive longs, so they read 0 until set,
     * while the String fields read null.
     */
    public RedMessageDtoOut(){
        redPacketMessageDtoOuts = new ArrayList<RedPacketMessageDtoOut>();
        redPacketListDtoOuts = new ArrayList<RedPacketListDtoOut>();
    }
}
