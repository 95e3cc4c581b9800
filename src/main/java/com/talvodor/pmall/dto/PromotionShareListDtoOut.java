package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Share list row; isRead is "1" for read and "0" for unread.
 */
public class PromotionShareListDtoOut implements Serializable {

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
