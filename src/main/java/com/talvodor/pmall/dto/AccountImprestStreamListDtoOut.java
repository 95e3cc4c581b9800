/*
 * One account statement row, with amount, time, order id, direction flag and name all carried as
 * strings for display.
 */
package com.talvodor.pmall.dto;

public class AccountImprestStreamListDtoOut extends BaseDtoOut {

    /**
     * 账户金额
     */
    public String money;

    /**
     * 时间
     */
    public String time;

    /**
     * orderId
     */
    public String orderId;

    /**
     * 1：入账
     * 0：出账
     */
    public String ccountFlag;


    /**
     * 账户流水名称
     */
    public String name;


}
