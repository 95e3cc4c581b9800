/*
 * Request to save a shop's level: shop and user IDs, a free String, and lists of
 * TourManagexitongDtoIn and TourManagezidingyiDtoIn items that start empty on construction.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存经销商的级别DtoIn
 */
public class SaveShopLevelDtoIn  extends BaseDtoIn{
 //店铺id

    public Long shopId;
   public List<TourManagexitongDtoIn> tourManagexitongDtoIns = new ArrayList<>();

    public List<TourManagezidingyiDtoIn> tourManagezidingyiDtoIns = new ArrayList<>();

    /**
     * 客户ID
     */
    public Long sysUserId;

    public String beizhu;
}
