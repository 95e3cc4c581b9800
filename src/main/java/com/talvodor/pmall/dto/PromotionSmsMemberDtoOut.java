/*
 * Member row in which every field is a string, so isFlag holds its 0 or 1 as text rather than as a
 * number.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionSmsMemberDtoOut implements Serializable {

    //客户ID
    public String customerId;
    //电话
    public String phone;
    //首席消费
    public String headConsumer;
    //备注名
    public String notesName;
    //是否已经购买0未购买，1已购买
    public String isFlag;
    //公司名称
    public String companyName;
}
