/*
 * Feedback detail row. The three int fields default to 0 when unset, while id and the text fields
 * default to null.
 */
package com.talvodor.pmall.dto;

public class Activity2FeedbackDetailDtoOut extends BaseDtoOut {

    public Long id;
    public String serviceItemName;// 项目名
    public int serviceItemType = 0; // 项目类型
    public int customerType = 0;// 是否是新老顾客
    public int buyNumber = 0;// 购买人数(其他的不显示)
    public String totalString;// 总计
}
