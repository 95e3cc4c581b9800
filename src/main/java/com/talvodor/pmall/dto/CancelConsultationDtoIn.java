/*
 * Request holding the id of the consultation record to cancel.
 */
package com.talvodor.pmall.dto;

public class CancelConsultationDtoIn extends BaseDtoIn {
    /**
     * 新增咨询记录ID
     */
    public Long consultationId;
}
