package com.talvodor.pmall.dto;

/**
 * Input for saving a product review; every field is a boxed type and may be null.
 */
public class ProductReviewSaveDtoIn extends BaseDtoIn {
    /**
     * Review id; boxed, so it is null when not supplied.
     */
    public Long id;
    //活动内参与Id
    public Long activityBasePartakeId;
    //评论
    public String content;
    //评分
    public Integer score;
    //图片一
    public String image1;
    //图片二
    public String image2;
    //图片三
    public String image3;
    //用户Id
    public Long userId;
}
