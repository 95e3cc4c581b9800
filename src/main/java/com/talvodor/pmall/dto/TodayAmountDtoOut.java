/*
 * Today's totals as display strings: money and three count fields.
 */
package com.talvodor.pmall.dto;

/**
 * <p>
 * 今日流水
 * <p/>
 */
public class TodayAmountDtoOut extends BaseDtoOut {

    public String money;
    public String vipNum;
    public String fitNum;
    public String personNum;
}
