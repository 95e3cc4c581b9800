/*
 * Response for one manager's province detail. It repeats the request's filter fields (person,
 * flag, dates, totals), adds an update time, and holds the per-province rows in the list below.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责人省详情
 *
 */
public class ManagerContributionProvinceDtoOut extends BaseDtoOut {

	/**
	 * 更新时间
	 */
	public String updateTime;

	/**
	 * 负责人id
	 */
	public String personId;

	/**
	 * 负责人姓名
	 */
	public String personName;

	/**
	 * 筛选标识
	 */
	public String flag;

	/**
	 * 开始日期
	 */
	public String startDate;

	/**
	 * 结束日期
	 */
	public String endDate;
	/**
	 * 收款总额
	 */
	public String totalPrice;

	/**
	 *平均每家店铺
	 */
	public String averagePrice;

	/**
	 * 连续达标
	 */
	public String continuedPercent;

	/**
	 * The list starts empty rather than null, so rows can be added without a null check. A result
	 * with no provinces keeps an empty list.
	 */
	public List<ManagerContributionProvinceListDtoOut> managerContributionProvinceListDtoOuts = new ArrayList<ManagerContributionProvinceListDtoOut>();

}
