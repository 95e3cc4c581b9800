package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美联币购物车集合输出dto
 */
public class CreditCartCompanyListDtoOut {
	
	/**
	 * 服务商id
	 */
	public Long id;
	
	/**
	 * 服务商名称
	 */
	public String name;
	
	/**
	 * 拒绝购买的主要原因(用于提示)
	 * 值选1-5
	 */
	public Integer isClose;
	
	/**
	 * 购物车项列表
	 */
	public List<CreditCartItemListDtoOut> creditCartItemLists = new ArrayList<CreditCartItemListDtoOut>();
}
