/*
 * Request to send a message for one shop: link id, template id and content, plus the sources and
 * users to address.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class PushSendMessageDtoIn extends BaseDtoIn {
    /**
     * 链接ID
     */
    @NotNull(message = "链接模板Id不能为空！")
    public Long linkId;
    /**
     * 短信模板ID
     */
    @NotNull(message = "短信模板Id不能为空！")
    public Long msmSendTemplateId;
    /**
     * 内容
     */
    public String content;
    /**
     * 店铺Id
     */
    @NotNull
    public Long companyId;
    /**
     * 来源列表
     */
    public List<MsmSendClientSourceDtoOut> sources;
    /**
     * 用户列表
     */
    public List<PushNotificationUserDtoIn> users;

    public PushSendMessageDtoIn () {
        this.sources = new ArrayList<>();
        this.users = new ArrayList<>();
    }
}
