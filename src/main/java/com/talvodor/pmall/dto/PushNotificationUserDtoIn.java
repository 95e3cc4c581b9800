/*
 * One recipient user in a push request: id, nickname, avatar, phone and an int source code.
 */
package com.talvodor.pmall.dto;

public class PushNotificationUserDtoIn extends BaseDtoIn {
    /**
     * ID
     */
    public Long id;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String headConsumer;
    /**
     * 电话号
     */
    public String phone;
    /**
     * 来源
     */
    public int source;

    /**
     * source starts at 0, which is also Java's default for an int field.
     */
    public PushNotificationUserDtoIn() {
        this.source = 0;
    }
}
