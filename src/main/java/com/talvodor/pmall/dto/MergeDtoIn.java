/*
 * Home-page input bundling an advertisement query and a skin-wiki list query along with paging.
 */
package com.talvodor.pmall.dto;

/**
 * 首页一些必要定制接口的输入
 */
public class MergeDtoIn extends PageDtoIn {

    public AdvertisementDtoIn advertisementDtoIn;

    public SkinWikiListDtoIn skinWikiListDtoIn;


}
