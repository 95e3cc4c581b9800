package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Share-category entry; differenceNum picks one of the four kinds, as a string.
 */
public class PromotionShareCategoryListDtoOut implements Serializable {
    //ID
    public String id;
    //名称
    public String name;
    //图标
    public String img;
    //区分参数  1：价格目录   2：促销计划   3：营销方案   4：营销活动
    public String differenceNum;
}
