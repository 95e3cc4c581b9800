package com.talvodor.pmall.dto;

/**
 * 负责人贡献列表
 *
 */
public class ManagerContributionListDtoOut extends BaseDtoOut {
	/**
	 * 负责人姓名
	 */
	public String personName;
	/**
	 * 负责人id
	 */
	public String personId;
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
}
