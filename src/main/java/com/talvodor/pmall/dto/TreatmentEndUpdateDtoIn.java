package com.talvodor.pmall.dto;

/**
 * @Description: 疗程终止
 */
public class TreatmentEndUpdateDtoIn extends BaseDtoIn {

    //疗程id
    public Long treatmentId;
    //公司id
    public Long companyId;
    //用户id
    public Long personId;
    //描述
    public String cause;
    //照片
    public String photo;
}
