package com.talvodor.pmall.dto;

/**
 * @Description: 疗程详情
 */
public class TreatmentDetailsDtoIn extends BaseDtoIn {

    //疗程id
    public Long treatmentId;
}
