/*
 * One wallet entry row, with the amount and the date both held as text.
 */
package com.talvodor.pmall.dto;

/**
 * 金币dto
 *
 */
public class HomeWalletDetailDtoOut extends BaseDtoOut {
    public String money;//红包数额
    public String createDate;//时间
    public String serviceType;//客户来源
    public String serviceTypeMessage;


}
