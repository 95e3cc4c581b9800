/*
 * City contribution response that repeats every field of the city query, adds an update time, and
 * holds per-city rows. The row list starts empty, so an empty result is an empty list rather than
 * null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ManagerContributionCityDtoOut extends BaseDtoOut {


    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 省名称
     */
    public String provinceName;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 角色名称
     */
    public String personName;

    /**
     * 角色id
     */
    public String personId;

    /**
     * 统计标识 0=动销统计 1=统计
     */
    public String flag;

    /**
     * 上月同期百分比
     */
    public String continuedPercent;

    /**
     * 省id
     */
    public String provinceId;

    /**
     * 总计
     */
    public String totalPrice;


    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 城市集合
     */
    public List<ManagerContributionCityListDtoOut> managerContributionCityListDtoOuts = new ArrayList<>();
}
