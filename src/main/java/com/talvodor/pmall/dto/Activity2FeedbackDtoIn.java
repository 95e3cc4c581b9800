/*
 * Input identifying a feedback record by its id and its owning company id.
 */
package com.talvodor.pmall.dto;

public class Activity2FeedbackDtoIn extends BaseDtoIn {
    public Long companyId;
    public Long id;

}
