package com.talvodor.pmall.dto;

//功能：业务分析统计
public class BusinessAnalysisStatisticsDtoIn extends BaseDtoIn {

    //大区经理负责省份id
    public Long provinceManagerId;
    //大区负责人id
    public Long areaId;
    //医美辅导人员id
    public Long hairdressingTutorId;

}
