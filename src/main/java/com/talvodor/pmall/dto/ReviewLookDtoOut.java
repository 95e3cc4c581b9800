/*
 * Review content with its score, the score kept as a string.
 */
package com.talvodor.pmall.dto;

public class ReviewLookDtoOut extends BaseDtoOut {

    public String content;

    public String score;//评分
}
