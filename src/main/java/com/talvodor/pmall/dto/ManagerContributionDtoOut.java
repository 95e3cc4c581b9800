/*
 * Contribution response carrying the date range, manager share count, totals, update time and
 * growth figure. It has two lists, share tiers and per-manager rows, and both start empty rather
 * than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ManagerContributionDtoOut extends BaseDtoOut {


    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 省经份数
     */
    public String percentNum;

    /**
     * 总计
     */
    public String totalPrice;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 上月同期连续增长省份
     */
    public String continuedPercent;

    /**
     * 0是动销统计 1代表统计
     */
    public String flag;

    /**
     * 份数集合
     */
    public List<ManagerContributionFisListtDtoOut> managerContributionFisListtDtoOuts = new ArrayList<>();

    /**
     * 省经集合
     */
    public List<ManagerContributionListDtoOut> managerContributionListDtoOuts = new ArrayList<>();
}
