package com.talvodor.pmall.dto;

/**
 * Does not extend BaseDtoOut, so it carries only the fields below.
 */
public class TreatmentPageDtoOut {

    public Long id; //疗程id
    public String name; //疗程名字
    public String personName; //客户昵称
    public String headConsumer; //头消耗者
    public String endDate; //截止日期
    public String createDate;
    /**
     * Numeric wrapper; it may be null.
     */
    public Integer customerServiceNumber;
    public String authorizationCompanyName; //公司昵称
    public Integer flag;
    public Integer cureState; //疗程阶段 代理(3接待中、7已完成、6已终止 去除值为0、1、2、5的阶段)
    public Long authorizationId;
    public Integer cycleType; //疗程周期
    public Integer frequency; //疗程次数
    public Integer serviceType; //疗程类型
    public Long personId;
}
