package com.talvodor.pmall.dto;

/**
 * 营销中心列表
 */
public class PromotionListDtoIn extends PageDtoIn {

    //1  营销中心主页面，2 取出点击进来的用户是否已读，3 点击更新为已读
    public String function;
    //营销中心id
    public String promotionCategoryId;


}
