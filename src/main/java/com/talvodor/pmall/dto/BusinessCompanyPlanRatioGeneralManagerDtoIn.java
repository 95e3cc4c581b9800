/*
 * Filters by province, area or tutor id, plus two int sort fields that default to 0.
 */
package com.talvodor.pmall.dto;

//功能：大区经理达标数量
public class BusinessCompanyPlanRatioGeneralManagerDtoIn extends BaseDtoIn {
    public  int sortName;
    public int sort;
    //大区经理负责省份id
    public Long provinceManagerId;
    //大区负责人id
    public Long areaId;
    //医美辅导人员id
    public Long hairdressingTutorId;

}
