package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美联币购物车输出dto
 */
public class CreditCartDtoOut extends BaseDtoOut {
	
	/**
	 * 按门店分组的集合
	 */
	public List<CreditCartCompanyListDtoOut> creditCartCompanyLists = new ArrayList<CreditCartCompanyListDtoOut>();
	
	/**
	 * 结算数量
	 */
	public Integer settlementQuantity;
	
	/**
	 * 总美联币
	 */
	public String totalCredit;
	
	
	/**
	 * 钱包价：元
	 */
	public String totalAmount;
	
	/**
	 * 是否完全选中状态：1:完全选中 0:不完全选中
	 */
	public Integer selected;
}
