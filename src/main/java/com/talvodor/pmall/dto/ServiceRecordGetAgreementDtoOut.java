/*
 * Response carrying one agreement path string, null until set.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordGetAgreementDtoOut extends BaseDtoOut {
    /**
     * 路径
     */
    public String url;
}
