package com.talvodor.pmall.dto;

/**
 * @Description: 疗程详情
 */
public class TreatmentServiceDtoOut extends BaseDtoOut {

    //疗程名称
    public String treatmentName;
    //疗程阶段 代理(3接待中、7已完成、6已终止 去除值为0、1、2、5的阶段)
    public Integer cureState;
    //周期：（1.一个月、2.一年、3.一周）
    public Integer frequency;
    //疗程类型
    public Integer serviceType;
    //疗程次数
    public Integer treatmentNumber;
    //用户名称
    public String personName;
    //用户电话
    public String personPhone;
    //创建日期
    public String createDate;
    //疗程周期
    public Integer cycleType;
    //结束日期
    public String endDate;
    //用户来源
    public String personSource;
    //客服电话
    public Integer customerServiceNumber;
    //疗程备注
    public String cause;
    //照片
    public String photo;
    //公司名称
    public String authorizationCompanyName;
    /**
     * Nullable Integer with the same name and type as in TreatmentPageDtoOut. personSource above
     * is a String here, while TreatmentSaveDtoIn takes it as an Integer.
     */
    public Integer flag;
}
