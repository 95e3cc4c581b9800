/*
 * Top-level regional summary with company, shop, cross-region and area counts and a date, plus two
 * row lists: one for provinces and one for monthly amounts.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class RegionalInvestmentPromotionDtoOut extends BaseDtoOut {

    //公司个数
    public Integer companyNumber;

    //门店个数
    public Integer shopNumber;

    //跨区个数
    public Integer whiteSpaceNumber;

    //区域个数
    public Integer areaNumber;

    //时间
    public String date;

    /**
     * Province rows; initialised empty, so the list is never null unless it is reassigned.
     */
    public List<RegionalInvestmentPromotionListDtoOut> regionalInvestmentPromotionListDtoOuts = new ArrayList<>();

    /**
     * Monthly breakdown rows, also initialised empty rather than null.
     */
    public List<RegionalInvestmentPromotionCityDivisionListDtoOut> cityDivisionListDtoOuts = new ArrayList<>();

}
