package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * One promotion list row; isRead is the string "1" or "0".
 */
public class PromotionListDtoOut implements Serializable{

    //促销ID
    public String id;
    //标题
    public String title;
    //列表图
    public String listImg;
    //内容
    public String content;
    //1 已经阅读， 0 未阅读
    public String isRead;
}
