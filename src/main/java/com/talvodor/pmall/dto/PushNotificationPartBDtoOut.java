/*
 * Message-composition block for one shop: the chosen link and its name, the SMS template text and
 * id, and the list of links to choose from.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationPartBDtoOut extends BaseDtoOut {
    /**
     * 店铺ID
     */
    public Long companyId;
    /**
     * 店铺名称
     */
    public String companyName;
    /**
     * 链接地址短网址
     */
    public String link;
    /**
     * 链接地址名称
     */
    public String linkName;
    /**
     * 短信模板
     */
    public String messageTemplate;
    /**
     * 默认的短信模板ID
     */
    public Long messageTemplateId;
    /**
     * 推广链接地址列表
     */
    public List<PushNotificationLinksDtoOut> links;

    /**
     * Only links is initialised; every other field, including messageTemplateId, stays null until
     * filled.
     */
    public PushNotificationPartBDtoOut() {
        this.links = new ArrayList<>();
    }
}
