/*
 * Output summarising exchanges for one person, with name, avatar, credit, exchange count and
 * ranking, plus a page of shop records pre-set to a new PageDtoOut.
 */
package com.talvodor.pmall.dto;

public class CustomerExchangeIntegralDetailsDtoOut extends BaseDtoOut {

	/**
	 * 本人名称
	 */
	
	public String customerName;

	/**
	 * 本人头像
	 */
	
	public String headConsumer;
	
	/**
	 * 积分
	 */
	
	public String integral;
	
	/**
	 * 兑换次数
	 */
	
	public Integer exchangeNumber;
	
	
	/**
	 * 美容师排名
	 */
	
	public String ranking;
	
	/**
	 * 门店操作记录
	 */

	public PageDtoOut<CustomerExchangePageDtoOut> pageDtoOut=new PageDtoOut<CustomerExchangePageDtoOut>();
}
