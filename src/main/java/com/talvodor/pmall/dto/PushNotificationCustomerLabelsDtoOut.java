/*
 * One label attached to a customer: its numeric id, display name and system code.
 */
package com.talvodor.pmall.dto;

public class PushNotificationCustomerLabelsDtoOut extends BaseDtoOut {
    /**
     * 自增ID
     */
    public Long id;
    /**
     * 名称
     */
    public String name;
    /**
     * 系统标签
     */
    public String code;
}
