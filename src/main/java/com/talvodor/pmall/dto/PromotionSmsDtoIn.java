/*
 * One person entry in an sms send list, with name, phone and source as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionSmsDtoIn implements Serializable {

    //个人姓名
    public String personName;
    //个人电话
    public String personPhone;
    //来源
    public String addType;
}
