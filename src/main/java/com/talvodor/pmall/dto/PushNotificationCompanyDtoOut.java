/*
 * Push statistics for one shop: send, click and attracted-customer counts, with the shop's name
 * and image.
 */
package com.talvodor.pmall.dto;

public class PushNotificationCompanyDtoOut extends BaseDtoOut {
    /**
     * 店铺ID
     */
    public Long companyId;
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
     * 店铺名称
     */
    public String companyName;
    /**
     * 店铺图片
     */
    public String companyImagePath;

    /**
     * Sets the three counters to zero explicitly, which matches Java's int default, so a new row
     * reports no activity until it is filled.
     */
    public PushNotificationCompanyDtoOut() {
        this.sendNumber = 0;
        this.clickNumber = 0;
        this.attractCustomersNumber = 0;
    }
}
