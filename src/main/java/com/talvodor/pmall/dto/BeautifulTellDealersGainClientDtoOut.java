/*
 * Per-store customer and consultation counts tied to an article, with both counts held as Strings
 * that stay "0" when not filled.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellDealersGainClientDtoOut extends BaseDtoOut {
    /**
     * 文章ID
     */
    public Long beautifulTellArticleId;
    /**
     * 门店ID
     */
    public Long companyId;
    /**
     * 门店名称
     */
    public String companyName;
    /**
     * 门店图片
     */
    public String image;
    /**
     * 顾客数量
     */
    public String customerCount = "0";
    /**
     * 咨询数量
     */
    public String consultingCount = "0";
}
