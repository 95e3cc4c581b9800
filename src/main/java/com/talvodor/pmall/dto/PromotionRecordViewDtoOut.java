/*
 * Serializable record detail holding a person's name, phone and source as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionRecordViewDtoOut implements Serializable {
    //个人姓名
    public String personName;
    //个人电话
    public String personPhone;
    //来源
    public String addType;
}
