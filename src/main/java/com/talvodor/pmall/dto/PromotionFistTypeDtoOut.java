/*
 * Type row with a string id, title and flag.
 */
package com.talvodor.pmall.dto;

public class PromotionFistTypeDtoOut extends BaseDtoOut {
    //ID
    public String id;
    //标题
    public String title;
    //标识
    public String flag;
}
