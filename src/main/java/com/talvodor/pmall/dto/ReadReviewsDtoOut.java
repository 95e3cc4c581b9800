/*
 * One review: an Integer score, the text, up to three image paths, a photo path and the reviewer's
 * identity.
 */
package com.talvodor.pmall.dto;

public class ReadReviewsDtoOut extends BaseDtoOut {
    /**
     * 分数
     */
    public Integer score;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 图片1路径
     */
    public String image1;
    /**
     * 图片2路径
     */
    public String image2;
    /**
     * 图片3路径
     */
    public String image3;
    /**
     * 照片路径
     */
    public String photograph;
    /**
     * 客户身份
     */
    public String name;

    /**
     * Lists all seven fields as label=value pairs inside brackets, in declaration order; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "ReadReviewsDtoOut [score=" + score + " content=" + content + " image1=" + image1 + "image2=" + image2
                + "image3=" + image3 + "photograph=" + photograph + "name=" + name + "]";
    }

}
