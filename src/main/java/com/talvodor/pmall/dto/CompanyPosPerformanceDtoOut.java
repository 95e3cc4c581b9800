package com.talvodor.pmall.dto;

/**
 * Output twin of the staff entry, with a "0" flag default.
 */
public class CompanyPosPerformanceDtoOut extends BaseDtoOut {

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
