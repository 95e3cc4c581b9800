/*
 * One city row holding counts of joined companies, Jxs, companies with shops and companies
 * without. It also has total and average price and last month's cumulative average, all as
 * strings.
 */
package com.talvodor.pmall.dto;

public class ManagerContributionCityListDtoOut extends BaseDtoOut {


    /**
     * 进驻公司数
     */
    public String joinShopNum;

    /**
     * 经销商数
     */
    public String jxsNum;

    /**
     * 城市id
     */
    public String cityId;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 成交总额
     */
    public String totalPrice;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 上月累计平均
     */
    public String lowerAverageNum;

    /**
     * 有店公司数
     */
    public String shopNum;

    /**
     * 无店公司数
     */
    public String noShopNum;

}
