/*
 * Response row for one customer: avatar path, nickname and phone number, all as strings.
 */
package com.talvodor.pmall.dto;

public class PushItemPersonDtoOut extends BaseDtoOut {
    /**
     * 客户 头像
     */
    public String headConsumer;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 电话号
     */
    public String phone;
}
