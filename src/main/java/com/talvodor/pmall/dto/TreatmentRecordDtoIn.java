package com.talvodor.pmall.dto;

/**
 * @Description: 疗程记录
 */
public class TreatmentRecordDtoIn extends PageDtoIn {

    //疗程Id
    public Long treatmentId;
}
