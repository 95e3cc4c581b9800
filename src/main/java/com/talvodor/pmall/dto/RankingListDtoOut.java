/*
 * Combined ranking response holding a shop list and a customer list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RankingListDtoOut extends BaseDtoOut {

    /**
     * 返回实体内容
     */
    public List<ShopRankingListDtoOut> shopRankingLists;
    /**
     * 返回实体内容
     */
    public List<CustomerRankingListDtoOut> customerRankingLists;

    /**
     * Both lists start empty, so callers can append without null checks.
     */
    public RankingListDtoOut() {
        this.shopRankingLists = new ArrayList<>();
        this.customerRankingLists = new ArrayList<>();
    }
}
