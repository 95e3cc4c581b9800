/*
 * Send summary with message text, sent and unsent counts as strings, and a recipient list that
 * starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionSmsSendDtoOut implements Serializable {

    //短信内容
    public String smsNumber;
    //发送人数
    public String sendNumber;
    //未发送人数
    public String notSendNumber;
    //集合手机号
    public List<PromotionSmsNumberListDtoOut> list = new ArrayList<>();
}
