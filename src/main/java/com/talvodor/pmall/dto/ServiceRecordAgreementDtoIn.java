/*
 * Agreement request. The key, described as a user id, is text and must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class ServiceRecordAgreementDtoIn extends BaseDtoIn {
    /**
     * 用户id
     */
    @NotBlank
    public String key;
}
