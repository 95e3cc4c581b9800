package com.talvodor.pmall.dto;

/**
 * One staff entry; flag starts as "0" until set.
 */
public class CompanyPosPerformanceDtoIn extends BaseDtoIn {
    // 用户id
    public String userId;
    // 姓名
    public String name;
    // 是否店长(0否，1是)
    public String flag = "0";
    // 头像
    public String headImage;
    // 职务
    public String job;
}
