package com.talvodor.pmall.dto;

/**
 * Row type without BaseDtoOut; every field, credit included, is text.
 */
public class GoProbabilityPageDtoOut {
	public String id;
	public String name;//活动名称
	public String type;
	public String credit;//使用积分
	public String creditDate;//使用日期
	public String stateType;//状态年
	public String duijiangDate;//兑奖日期
	public String shopName;//店铺名称
}
