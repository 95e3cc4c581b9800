package com.talvodor.pmall.dto;

/**
 * 首页一些必要定制接口的输出
 */
public class MergeDtoOut extends BaseDtoOut {
    /**
     * 今日推荐
     */
    public BeautifulConvergeTopicListDtoOut beautifulConvergeTopicListDtoOut;
    /**
     * 商城活动集合
     */
    public ListDtoOut<BeautifulConvergeJourListDtoOut> beautifulConvergeJourListDtoOuts = new ListDtoOut<BeautifulConvergeJourListDtoOut>();
    /**
     * 轮播图
     */
    public ListDtoOut<AdvertisementDtoOut> advertisementDtoOuts = new ListDtoOut<AdvertisementDtoOut>();
    /**
     * 皮肤百科集合
     */
    public PageDtoOut<SkinWikiListDtoOut> skinWikiListDtoOuts = new PageDtoOut<SkinWikiListDtoOut>();

}
