/*
 * Shop details response with a heading text, shop id and name, and a massage string.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsDtoOut extends BaseDtoOut {
    /**
     * 开始标题
     */
    public String text;
    /**
     * 公司ID
     */
    public String shopId;
    /**
     * 公司名称
     */
    public String shopName;
    /**
     * 当时时间积分信息
     */
    public String massage;
    /**
     * Starts as an empty list, so items can be added without a null check.
     */
    public List<JobRecordLzdLevelDtoOut> jobRecordLzdLevelDtoOuts = new ArrayList<>();

}
