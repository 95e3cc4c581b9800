package com.talvodor.pmall.dto;

/**
 * 负责人省详情
 *
 */
public class ManagerContributionProvinceListDtoOut extends BaseDtoOut {

	/**
	 * 省id
	 */
	public String provinceId;

	/**
	 * 省名称
	 */
	public String provinceName;

	/**
	 * 普通店铺/服务站达成
	 */
	public String noShopNum;
	/**
	 * 低于所管辖区域平均收益
	 */
	public String lowerAverageNum;
	/**
	 * 收款总额
	 */
	public String totalPrice;
	/**
	 * 平均每家店铺
	 */
	public String averagePrice;
	/**
	 * 所管辖店铺
	 */
	public String shopNum;

	/**
	 * 所管辖经销商
	 */
	public String jxsNum;

	/**
	 * 参与活动的店铺
	 */
	public String joinShopNum;
	/**
	 * 参与活动的经销商
	 */
	public String joinJxsNum;

	/**
	 * This is a String, so the codes in the trailing comment are compared as text, not as numbers.
	 */
	public String provinceFlag; // 0.没达成 1.达成 2.不参与

}
