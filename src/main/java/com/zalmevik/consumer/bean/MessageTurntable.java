/*
 * Holds a prize name and an int through plain getters and setters; the int defaults to 0 and the
 * name to null until set.
 */
package com.zalmevik.consumer.bean;

/**
 * <br/>Purpose:转盘抽奖的数据
 */
public class MessageTurntable {

    //奖励类型
    private String trophyName;
    //奖励状态
    private int trophyType;

    public String getTrophyName() {
        return trophyName;
    }

    public void setTrophyName(String trophyName) {
        this.trophyName = trophyName;
    }

    public int getTrophyType() {
        return trophyType;
    }

    public void setTrophyType(int trophyType) {
        this.trophyType = trophyType;
    }

}
