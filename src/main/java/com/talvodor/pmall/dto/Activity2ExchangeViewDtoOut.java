/*
 * Serializable exchange record listing the user nickname, the waiter and steward names, the claim
 * date and the phone number.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2ExchangeViewDtoOut implements Serializable{

    // 用户昵称
    public String personNikename;
    // 服务员姓名
    public String waiterName;
    // 领取日期
    public String createDate;
    // 管家姓名
    public String headConsumer;
    // 手机号码
    public String personPhone;
}
