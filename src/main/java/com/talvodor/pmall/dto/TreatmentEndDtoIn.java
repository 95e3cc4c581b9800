package com.talvodor.pmall.dto;

/**
 * @Description: 疗程终止
 */
public class TreatmentEndDtoIn extends BaseDtoIn {

    //疗程id
    public Long treatmentId;
    //公司id
    public Long companyId;
}
