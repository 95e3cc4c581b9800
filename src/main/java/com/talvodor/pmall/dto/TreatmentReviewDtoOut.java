/*
 * One review: score, date, content and up to three image strings.
 */
package com.talvodor.pmall.dto;

public class TreatmentReviewDtoOut extends BaseDtoOut {

    public Integer score;
    public String createDate;
    public String content;
    public String image1;
    public String image2;
    public String image3;
}
