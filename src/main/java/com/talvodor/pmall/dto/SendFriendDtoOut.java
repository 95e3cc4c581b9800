/*
 * Transfer result: the remaining balance as text, plus the transfer record number.
 */
package com.talvodor.pmall.dto;

public class SendFriendDtoOut extends BaseDtoOut{
    /**
     * 转账后剩余金额
     */
    public String money;
    /**
     * 转账记录编号
     */
    public String transferId;
}
