/*
 * Output row for the basic product list; it does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

/**
 * Descrip:产品基础列表输出
 */
public class ProductEntityListDtoOut {
    public Long id;
    public String fullName;
    public String name;
    public String image;
    public String tagline;
    public String vedioImg;//视频封面
    public Long activityGiftId;//活动赠品的Id

    /**
     * Joins all seven fields into one string with no separators between them.
     */
    @Override
    public String toString() {
        return "ProductEntityListDtoOut [id=" + id + "fullName=" + fullName + "name=" + name + "image=" + image
                + "tagline=" + tagline + "vedioImg=" + vedioImg + "activityGiftId=" + activityGiftId + "]";
    }
}
