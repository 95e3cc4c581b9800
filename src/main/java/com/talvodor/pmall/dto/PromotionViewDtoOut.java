/*
 * Serializable response for one meeting: its id, its description text and a list of images.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionViewDtoOut implements Serializable{
    /**
     * 会议ID
     */
    public String id;
    /**
     * 会议描述
     */
    public String content;
    /**
     * Starts as an empty list, so callers can add images without a null check.
     */
    public List<PromotionOriginalImgDtoOut> list = new ArrayList<PromotionOriginalImgDtoOut>();
}
