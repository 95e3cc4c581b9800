/*
 * Request to save an order's product comment: order number and type, text, integer scores starting
 * at 0, image paths and label IDs. Only sn and orderType carry @NotNull, and orderType is a
 * primitive int starting at 0.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 保存Credit产品评论 In Dto
 */
public class SaveCreditProductCommentDtoIn extends BaseDtoIn {

    /**
     * 订单编号
     */
    @NotNull(message = "订单编号不能为空！")
    public String sn;

    /**
     * 订单类型
     */
    @NotNull(message = "订单类型不能为空！")
    public int orderType = 0;

    /**
     * 评论
     */
    public String comment;

    /**
     * 公司得分
     */
    public int companyScore = 0;

    /**
     * 服务得分
     */
    public int attitudeScore = 0;

    /**
     * 质量得分
     */
    public int qualityScore = 0;

    /**
     * Image paths attached to the comment; starts empty on construction, like the label ID list
     * below.
     */
    public List<String> imagePaths = new ArrayList<>();

    /**
     * Credit产品评论标签
     */
    public List<Long> creditProductCommentLabelIds = new ArrayList<>();

    /**
     * Credit产品得分
     */
    public int creditProductScore = 0;
}
