/*
 * Month offset for a dropdown, from 0 for this month up to 9.
 */
package com.talvodor.pmall.dto;

public class MyCustomberAddMonthDtoOut extends BaseDtoOut {
    /**
     * @title(月份间隔 0，1，2，3，4，5，6，7，8，9  必有 本月 + 前9个月)
     */
    public Integer addMonthNum;


	@Override
	public String toString() {
		return "MyCustomberAddMonthDtoOut [addMonthNum=" + addMonthNum + "]";
	}
}
