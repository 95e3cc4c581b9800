/*
 * One shop's ranking entry: rank, image, customer count, points granted, company id and the
 * customer exchange rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RankingShopListDtoOut extends BaseDtoOut {
    /**
     * 店铺排名
     */
    public String ranking;

    /**
     * 店铺图片
     */
    public String listImage;

    /**
     * 客户数
     */
    public Integer customerNumber;

    /**
     * 赋予积分
     */
    public String giveIntegral;

    /**
     * 公司ID
     */
    public  Long companyId;

    /**
     * 客户兑换列表
     */
    public List<ShopRankingListDtoOut> shopRankingLists;

    /**
     * Only the exchange list is initialised. customerNumber is an Integer, so it stays null rather
     * than 0 until set.
     */
    public RankingShopListDtoOut() {
        this.shopRankingLists = new ArrayList<>();
    }
}
