package com.talvodor.pmall.dto;

/**
 * 经销商已选治疗项目
 */
public class AuthorizationTreatmentDtoOut {
    /**治疗项目id**/
    public Long id;
    /**治疗项目名称**/
    public String name;
}
