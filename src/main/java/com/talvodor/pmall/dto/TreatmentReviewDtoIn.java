package com.talvodor.pmall.dto;

/**
 * @Description: 疗程评论
 */
public class TreatmentReviewDtoIn extends BaseDtoIn {

    //treatment_process 里id
    public Long treatmentReviewId;
}
