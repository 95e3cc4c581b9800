/*
 * Result of opening a red packet: label, user image and name, remaining, total and opened amounts,
 * two flags and the packet id, each one a String.
 */
package com.talvodor.pmall.dto;

public class RedPacketBonusDtoOut extends BaseDtoOut {
    /**
     * 积分名称
     */
    public String speakNumber;
    /**
     * 用户图片
     */
    public String image;
    /**
     * 用户名称
     */
    public String redName;
    /**
     * 拆后剩余钱数
     */
    public String surplusMoney;
    /**
     * 总金额
     */
    public String allMoney;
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
     *  红包信息Id
     */
    public String redPacketPersonId;
}
