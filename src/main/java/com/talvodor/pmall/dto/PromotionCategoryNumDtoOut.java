/*
 * Counts for four promotion kinds, each paired with its id. Ids and counts are both strings, so a
 * count must be parsed before any arithmetic is done on it.
 */
package com.talvodor.pmall.dto;

public class PromotionCategoryNumDtoOut extends BaseDtoOut {
    //价格目录ID
    public String promotionSmsId;
    //价格目录数量
    public String promotionSmsNum;
    //促销计划ID
    public String promotionShareId;
    //促销计划数量
    public String promotionShareNum;
    //营销方案ID
    public String promotionOriginalId;
    //营销方案数量
    public String promotionOriginalNum;
    //营销活动ID
    public String promotionMaterialId;
    //营销活动数量
    public String promotionMaterialNum;
}
