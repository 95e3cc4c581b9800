/*
 * Request for publishing an article: the city, non-blank text and poster are required;
 * before/after images, video, a linked shop, cosmetologist and credit product, flags and label ids
 * are optional.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 美丽说-发表文章
 */
public class BeautifulTellArticleSaveDtoIn extends BaseDtoIn{
    @NotBlank(message = "文章所属城市不能为空")
    public String city;//文章所属城市
    @NotBlank(message = "文字内容不能为空")
    public String content;//文字内容
    public String serviceBeforeImage;//疗程前图
    public String serviceAfterImage;//疗程后图
    public String video;
    public String videoImg;

    public Long companyId;
    public String companyName;
    public Long cosmetologistId;
    public String cosmetologistName;
    public Long creditProductId;
    public String creditProductName;
    @NotNull(message = "发帖人不能为空")
    public Long personId;
    public int isQuestion = 0;  //0:不是提问，1：提问
    public int isCure = 0;  //0:不是治疗，1：是治疗（是否疗效）
    /**
     * Defaults to 1, so an article accepts tips unless the client sends 0.
     */
    public int isReward = 1;  //0:无需打赏，1：可打赏
    //0：默认为不需要美容师回答1：需要美容师回答
    public int isCosmetologistAnswer = 0;
    /**
     * The image list and the label ids below default to empty lists, so leaving them out yields no
     * images or labels rather than null.
     */
    public List<String> images = new ArrayList<>();//上传的图片
    public List<Long> labelIds = new ArrayList<>();
}
