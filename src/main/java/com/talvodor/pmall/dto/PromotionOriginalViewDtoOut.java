/*
 * Detail with id, content and an image list that starts empty, never null.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionOriginalViewDtoOut implements Serializable{
    //id
    public String id;
    //内容
    public String content;
    //集合机构-图片
    public List<PromotionOriginalImgDtoOut> list = new ArrayList<>();
}
