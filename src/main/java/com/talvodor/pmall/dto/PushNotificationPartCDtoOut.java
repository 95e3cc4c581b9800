/*
 * Recipient-source block: a message count and the list of client sources.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationPartCDtoOut extends BaseDtoOut {
    /**
     * 短信条数
     */
    public int msmNumber;
    /**
     * 客户来源列表
     */
    public List<MsmSendClientSourceDtoOut> sources;

    /**
     * Starts at zero messages with an empty source list.
     */
    public PushNotificationPartCDtoOut() {
        this.msmNumber = 0;
        this.sources = new ArrayList<>();
    }
}
