/*
 * Serializable request that holds only a function code as a string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionCategoryListDtoIn implements Serializable {
    //1  营销中心主页面
    public String function;
}
