package com.talvodor.pmall.dto;

/**
 * @Description: 疗程分页
 */
public class TreatmentPageDtoIn extends PageDtoIn {

    //疗程状态（ 0-待分配，1-待服务，2-服务中，3-接待中，4-完成 , 5-终止,6-已中止 , 7-已完成） cureState
    public Integer cureState;

    //公司id
    public Long companyId;

    //用户id
    public Long personId;
}
