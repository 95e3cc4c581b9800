/*
 * Request that pairs two IM account ids with a message text and a phone number.
 */
package com.talvodor.pmall.dto;

public class ImOffLineSmsDtoIn extends BaseDtoIn {
    public String personAccId;//经纪人IM账号
    public String empleeAccId;//员工IM账号
    public String content;//消息内容
    public String phone;//手机号
}
