/*
 * Output describing an advertisement slot: default image, play rule, display mode, image ratio and
 * its advertisement list.
 */
package com.talvodor.pmall.dto;

/**
 * The list wrapper is created with the object, so it starts non-null, and showType starts at 1.
 */
public class AdvertisementSpaceDtoOut extends BaseDtoOut {

    public String defaultImage;
    public String playRule;

    /**
     * 1:代表直接显示数据  2：显示广告跳转页
     */
    public int showType = 1;

    /**
     * 图片比例
     */
    public String proportion;

    /**
     * 列表数据
     */
    public ListDtoOut<AdvertisementDtoOut> listDtoOut = new ListDtoOut<>();

}
