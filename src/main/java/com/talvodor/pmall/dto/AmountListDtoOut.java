/*
 * Output pairing one date-time label with a money amount, both kept as strings.
 */
package com.talvodor.pmall.dto;

public class AmountListDtoOut extends BaseDtoOut {
    /** 日期时间 */
    public String dateTime;
    /** 金额 */
    public String money;

}
