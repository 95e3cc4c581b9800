/*
 * Store statistics response that pairs running totals with narrower counts. Every figure is a
 * String preset to "0", so a figure the service never fills still serializes as zero rather than
 * null. articleIds holds the ids of the articles shown this month.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellDealersDataDtoOut extends BaseDtoOut {
    /**
     * 店铺ID
     */
    public Long companyId;
    /**
     * 店铺名称
     */
    public String companyName;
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
     * 发帖数
     */
    public String articleCount = "0";
    /**
     * 浏览数
     */
    public String browseCount = "0";
    /**
     * 今日咨询数
     */
    public String consultingCount = "0";
    /**
     * 今日回复数
     */
    public String replyCount = "0";
    /**
     * 今日顾客数
     */
    public String customerCount = "0";
    /**
     * 这月展示的帖子ID
     */
    public List<Long> articleIds;

    /**
     * Starts articleIds as an empty list, so callers can add ids directly and the field is not
     * null on a freshly built object.
     */
    public BeautifulTellDealersDataDtoOut() {
        articleIds = new ArrayList<>();
    }
}
