/*
 * Output that gathers a credit product's positive and negative comment labels alongside the
 * product, shop and cosmetologist names and images and a flash-sale message.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Both label lists start empty, so labels can be added without a null check.
 */
public class CreditProductCommentLabelListDtoOut extends BaseDtoOut {
    /** 积分类型标签*/
    public List<CreditProductCommentLabelDtoOut> goodList = new ArrayList<>();

    /** 积分类型标签*/
    public List<CreditProductCommentLabelDtoOut> badList = new ArrayList<>();

    /** 积分商品图片*/
    public String creditProductImage;

    /** 积分商品名称*/
    public String creditProductName;

    /** 商家头像*/
    public String companyImage;

    /** 商家名称*/
    public String companyName;

    /** 美容师头像*/
    public String cosmetologistImage;

    /** 美容师名称*/
    public String cosmetologistName;

    /** 秒杀消息*/
    public String secKill2Message;
}
