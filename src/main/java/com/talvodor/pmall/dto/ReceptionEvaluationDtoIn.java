/*
 * Rating submission for one consultation reception: an Integer score, the text and up to three
 * images.
 */
package com.talvodor.pmall.dto;

public class ReceptionEvaluationDtoIn extends BaseDtoIn {
    /**
     * 会诊接待id
     */
    public Long consultationReceptionId;
    /**
     * 评分
     */
    public Integer score;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论图片
     */
    public String image1;
    public String image2;
    public String image3;

}
