/*
 * Summary block for the push page. It holds overall totals as strings, a default shop id and name,
 * the list of per-shop rows, and three int counters.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationPartADtoOut extends BaseDtoOut {
    /**
     * 总发送数量
     */
    public String sendNumberAll;
    /**
     * 总点击数量
     */
    public String clickNumberAll;
    /**
     * 总拉客户数量
     */
    public String attractCustomersNumberAll;
    /**
     * 默认店铺ID
     */
    public Long companyId;
    /**
     * 默认店铺名称
     */
    public String companyName;
    /**
     * 店铺列表
     */
    public List<PushNotificationCompanyDtoOut> companyList;
    /**
     * 发送数量
     */
    public int sendNumber;
    /**
     * 点击数量
     */
    public int clickNumber;
    /**
     * 拉来客户数量
     */
    public int attractCustomersNumber;

    /**
     * Starts with an empty shop list and zero counters. The string totals stay null until set, so
     * their default differs from that of the int counters.
     */
    public PushNotificationPartADtoOut() {
        this.companyList = new ArrayList<>();
        this.sendNumber = 0;
        this.clickNumber = 0;
        this.attractCustomersNumber = 0;
    }
}
