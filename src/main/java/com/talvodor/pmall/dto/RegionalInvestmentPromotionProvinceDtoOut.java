/*
 * Province-level summary with the province name, company, shop and cross-region counts, a date and
 * the current province name, plus one list entry per city.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RegionalInvestmentPromotionProvinceDtoOut extends BaseDtoOut {

    //省名称
    public String name;

    //公司数量
    public Integer companyNumber;

    //门店数量
    public Integer shopNumber;

    //跨区数量
    public Integer whiteSpaceNumber;

    //统计时间
    public String date;

    //当前省名字
    public String areaName;

    /**
     * City rows, empty by default rather than null.
     */
    public List<RegionalInvestmentPromotionProvinceListDtoOut> regionalInvestmentPromotionProvinceListDtoOuts = new ArrayList<>();
}
