/*
 * Transfer request. The amount is text, and neither field is validated here.
 */
package com.talvodor.pmall.dto;

public class SendFriendDtoIn extends BaseDtoIn{
    /**
     * 转账人Id
     */
    public Long personId;
    /**
     * 转账金额
     */
    public String money;
}
