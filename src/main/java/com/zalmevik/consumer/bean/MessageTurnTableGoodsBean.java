/*
 * Holds the name and picture of a prize, readable only through two getters; nothing in the class
 * sets them.
 */
package com.zalmevik.consumer.bean;

/**
 * <br/>Purpose:转盘抽中实物的数据
 */
public class MessageTurnTableGoodsBean {
    //奖品名称
    private String trophyName;
    //奖品图片
    private String trophyImage;

    public String getTrophyName() {
        return trophyName;
    }

    public String getTrophyImage() {
        return trophyImage;
    }
}
