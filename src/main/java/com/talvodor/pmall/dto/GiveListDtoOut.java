/*
 * One listed entry with policy, gift and product ids, rule, counts, stock and a flag; amounts and
 * the date are strings.
 */
package com.talvodor.pmall.dto;

public class GiveListDtoOut extends BaseDtoOut {
	public String image;
	public String name;
	public String title;
	public Long policyId;
	public Long giftId;
	public Integer giftType;
	public Long productId;
	public Integer grantRule;
	public Integer number;
	public String consume;
	public String deposite;
	public String grantDate;
	public Integer stock;
	public Integer flag;
}
