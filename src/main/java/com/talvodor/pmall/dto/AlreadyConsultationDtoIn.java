package com.talvodor.pmall.dto;

//已接待的会诊
public class AlreadyConsultationDtoIn extends BaseDtoIn {

    /**
     * 会诊接待ID
     */
    public Long consultationReceptionId;

    /**
     * 预约接待人ID
     */
    public Long receptionPersonId;
}
