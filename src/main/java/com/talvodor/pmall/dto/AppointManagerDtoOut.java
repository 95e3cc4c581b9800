package com.talvodor.pmall.dto;

/**
 * roleType starts as "2" and employyeDelete as "0", so an unfilled response still reads as a
 * manager who is not a shareholder.
 */
public class AppointManagerDtoOut extends BaseDtoOut {

    //管家id
    public String personId;

    //头像
    public String headPortrait;

    //管家名称
    public String name;

    //工作年限
    public String working;

    //咨询数
    public String consultNum;

    //微信号是否是IM 0 微信号 1 IM
    public String isIm;

    //距离
    public String shopDistance;

    //管家类型
    public String roleType = "2";

    //跟随标识 0 未跟随 1 已跟随
    public String followerFlag;

    //头衔
    public String appellation;

    //服务人数
    public String serviceNumber;

    //股东 1：股东 0：不是
    public String employyeDelete = "0";

    //商家ID
    public String companyId;

    //分销码
    public String companyCode;

    public String personName;

    //求诊数
    public String askingNum;

    //开方数
    public String healingNum;

    //头衔（0：未知 1：股东 2：普通）
    public String authorType;
}
