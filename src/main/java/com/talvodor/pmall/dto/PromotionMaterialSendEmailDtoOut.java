/*
 * Result of an email send, holding the address and a string flag.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionMaterialSendEmailDtoOut implements Serializable {

    //发送人邮箱
    public String email;
    //1：表示发送成功 0：表示发送失败
    public String flag;
}
