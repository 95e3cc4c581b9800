/*
 * Saves a review: its text, the process id and a string score.
 */
package com.talvodor.pmall.dto;

public class ReviewsaveDtoIn extends BaseDtoIn {

    public String content;

    public String processId;

    public String score;//评分
}
