/*
 * Output pairing a credit product's title, image and id with its good and bad comment label lists
 * and a flash-sale message.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditProductLabelListDtoOut extends BaseDtoOut{
    /** 名称*/
    public String title;

    /** 图片*/
    public String listImage;

    /** 积分类型标签*/
    public List<CreditProductCommentLabelDtoOut> goodList = new ArrayList<>();

    /** 积分类型标签*/
    public List<CreditProductCommentLabelDtoOut> badList = new ArrayList<>();

    /** 积分商品Id*/
    public Long creditProductId;

    /** 秒杀消息*/
    public String secKill2Message;
}
