/*
 * Serializable request pairing a function code with a category id, both as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionAllIsReadDtoIn implements Serializable{

    public String function;
    public String promotionCategoryId;
}
