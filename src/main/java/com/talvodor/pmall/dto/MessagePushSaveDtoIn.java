package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * pms可推送消息 美容院人员入参
 *
 */
public class MessagePushSaveDtoIn extends BaseDtoIn {

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 消息模板id
     */
    public Long messageTemplateId;

    /**
     * 接收人手机号
     */
    public List<String> mobilePhones = new ArrayList<String>();

}
