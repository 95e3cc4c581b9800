/*
 * Agent statistics response that echoes the query's period, city, manager and flag, and adds an
 * update time. It lists per-agent rows with address, joined shop count, total and average price,
 * and that list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ManagerAgentDtoOut extends BaseDtoOut {


    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 区县Id
     */
    public String cityId;

    /**
     * 区县名称
     */
    public String cityName;

    /**
     * 省经Id
     */
    public String personId;

    /**
     * 总成交
     */
    public String totalPrice;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 省经名称
     */
    public String personName;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 0是动销统计 1代表统计
     */
    public String flag;

    /**
     * 城市集合
     */
    public List<ManagerAgentListDtoOut> managerAgentListDtoOuts = new ArrayList<>();
}
