/*
 * Review lookup request keyed by a treatment process id and a therapist id.
 */
package com.talvodor.pmall.dto;

public class ReadReviewsDtoIn extends BaseDtoIn {
    /**
     * 理疗流程id
     */
    public Long treatmentProcessId;
    /**
     * 理疗师id
     */
    public Long beauticianId;
}
