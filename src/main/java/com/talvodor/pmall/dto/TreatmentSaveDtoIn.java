package com.talvodor.pmall.dto;

/**
 * @Description: 疗程添加接口
 */
public class TreatmentSaveDtoIn extends BaseDtoIn {

    //服务公司id
    public Long companyId;
    //100 app 200 one
    public String appType;
    //备注
    public String cause;
    //服务次数（1.一次、2五次、3.六次、4七次、5八次、6九次、7十次）
    public Integer cycleType;
    //周期：（1.一个月、2.一年、3.一周）
    public Integer frequency;
    //疗程名称
    public String name;
    //用户id
    public Long personId;
    //用户昵称
    public String personName;
    //用户来源
    public Integer personSource;
    //用户电话
    public String phone;
    //照片
    public String photo;
    //服务类型 （1.美容、2.美体、3.产后、4.减肥）
    public Integer serviceType;
}
