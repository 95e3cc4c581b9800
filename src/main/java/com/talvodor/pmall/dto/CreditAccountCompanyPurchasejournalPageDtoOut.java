package com.talvodor.pmall.dto;

/**
 * 经销商购买账户输出dto（列表展示）
 */
public class CreditAccountCompanyPurchasejournalPageDtoOut extends BaseDtoOut {

	/**
     * 流水名称
     */
    public String name;

	/**
     * 流水时间
     */
    public String time;
    
   /**
    * 个人名称
    */
    public String personName;
    
    
    
    /**
	 * 美联币数字
	 */
    public String creditNumber;

    
    /**
	 * 标识  1：支出  2：收入
	 */
    public String flag;


}
