/*
 * Home-screen totals for a store plus its name; the five totals are Strings defaulting to "0", so
 * missing figures show as zero.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellDealersHomeDataDtoOut extends BaseDtoOut {

    /**
     * 发帖总数
     */
    public String articleTotal = "0";
    /**
     * 浏览总数
     */
    public String browseTotal = "0";
    /**
     * 咨询总数
     */
    public String consultingTotal = "0";
    /**
     * 回复总数
     */
    public String replyTotal = "0";
    /**
     * 顾客总数
     */
    public String customerTotal = "0";
    /**
     * 门店名称
     */
    public String companyName;
}
