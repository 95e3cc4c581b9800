/*
 * Sms detail whose id, icon, content and message text are all strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionSmsViewDtoOut implements Serializable {

    //id
    public String id;
    //图标
    public String img;
    //内容
    public String content;
    //短信内容
    public String smsNumber;
}
