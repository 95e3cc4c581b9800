/*
 * Output of one member's number, name, ID card, remark and join time, all held as Strings.
 */
package com.talvodor.pmall.dto;

public class VipviewDtoOut extends BaseDtoOut {
    public String vipNumber;       //会员号
    public String name;              //会员名字
    public String idCard;           //身份证号
    public String comment;         //备注信息
    public String reqTime;         //加入时间
}
