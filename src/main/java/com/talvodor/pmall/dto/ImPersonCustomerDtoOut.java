/*
 * One chat message row, with every field held as a string.
 */
package com.talvodor.pmall.dto;

/**
 * 客户聊天记录
 *
 */

public class ImPersonCustomerDtoOut extends BaseDtoOut {
    public String id;//Im主键id
    public String imgUrl;//头像
    public String msgType;//类型
    public String dateTime;//日期
    public String content;
    public String fromToType;// 1-我0-别人
    public String fromName;
    /**
     * imDur, imHight and imWidth are strings, not numbers, so callers must parse them before doing
     * any arithmetic.
     */
    public String imDur;
    public String imHight;
    public String imWidth;
    public String imExt;


}
