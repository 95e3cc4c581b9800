/*
 * One customer offered as a push recipient, with avatar, name, phone, a selected flag and a list
 * of tags.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationCustomerDtoOut extends BaseDtoOut {
    /**
     * 用户ID
     */
    public Long personId;
    /**
     * 用户头像
     */
    public String headConsumer;
    /**
     * 用户姓名
     */
    public String customerName;
    /**
     * 电话号
     */
    public String phone;
    /**
     * 标记：用户是否已经选择
     */
    public Boolean flag;
    /**
     * 标签
     */
    public List<PushNotificationCustomerLabelsDtoOut> labels;

    /**
     * A new entry starts selected (flag true) with an empty label list, so a customer without tags
     * gets [] rather than null.
     */
    public PushNotificationCustomerDtoOut() {
        this.flag = true;
        this.labels = new ArrayList<>();
    }
}
