/*
 * County-level investment summary holding the current and parent area names, company and shop
 * counts, an amount and date as text, and a list of per-company rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RegionalInvestmentPromotionCountyDtoOut extends BaseDtoOut {

    //名称
    public String name;

    //加盟企业金额
    public String averageAmount;

    //公司数量
    public Integer companyNumber;

    //门店数量
    public Integer shopNumber;

    //统计时间
    public String date;

    //当前地区名称
    public String areaName;

    //上级区域
    public String parentAreaName;

    /**
     * Starts as an empty list, so callers can add rows without a null check and a result with no
     * rows is an empty list, not null.
     */
    public List<RegionalInvestmentPromotionCountyListDtoOut> regionalInvestmentPromotionCountyListDtoOuts = new ArrayList<>();
}
