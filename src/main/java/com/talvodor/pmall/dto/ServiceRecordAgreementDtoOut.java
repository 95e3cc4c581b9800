/*
 * Agreement status, returned as the content string.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordAgreementDtoOut extends BaseDtoOut {
    /**
     * 是否同意了协议
     */
    public String content;
}
