/*
 * Result of a customer check: registration and head-user flags as strings, plus phone, ids and
 * nickname, all carried as text.
 */
package com.talvodor.pmall.dto;

public class CheckCustomerDtoOut extends BaseDtoOut {

    public String resultType; //0-未注册,1-已注册

    public String headConsumer; //1-头部用户, 0-不是头部用户

    public String phone;

    public String customerId;

    public String nickname;

    public String userId;

    public String personId;
}
