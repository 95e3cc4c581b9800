package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * 是否阅读IsRead
 */
public class PromotionSmsListIsReadDtoIn implements Serializable {
    //一级促销Id
    public String promotionCategoryId;
}
