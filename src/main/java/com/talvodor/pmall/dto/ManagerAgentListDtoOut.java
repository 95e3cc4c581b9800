/*
 * One agent row: address, joined shop count, agent name, and total and average price, all as
 * strings.
 */
package com.talvodor.pmall.dto;

public class ManagerAgentListDtoOut extends BaseDtoOut {


    /**
     * 地址
     */
    public String adress;

    /**
     * 进驻店铺数
     */
    public String joinShopNum;

    /**
     * 代理名称
     */
    public String agentName;

    /**
     * 总成交
     */
    public String totalPrice;

    /**
     * 商店均价
     */
    public String averagePrice;

}
