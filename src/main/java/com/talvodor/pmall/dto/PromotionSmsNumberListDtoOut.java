/*
 * One recipient in an sms send result, holding a name and a phone.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionSmsNumberListDtoOut implements Serializable{

    //个人姓名
    public String personName;
    //个人电话
    public String phone;
}
