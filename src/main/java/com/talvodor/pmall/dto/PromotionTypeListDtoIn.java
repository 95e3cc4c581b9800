package com.talvodor.pmall.dto;

/**
 * Paged list of one type under a first-level catalogue; typeId runs from 1 to 4.
 */
public class PromotionTypeListDtoIn extends PageDtoIn {

    //一级营销目录ID
    public String catalogueId;
    //类型ID 1：价格目录   2：促销计划   3：营销方案   4：营销活动
    public String typeId;
}
