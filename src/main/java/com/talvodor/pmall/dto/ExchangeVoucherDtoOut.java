package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ExchangeVoucherDtoOut extends BaseDtoOut {
	//主键
	public Long id;
	//单据号 yyymm+6位流水号 (当月自增)
	public String sn;
	//类型  1现金券 2实价券 3抢购券 4实物券
	public String type;
	//名称
	public String name;
	//券说明 存名称
	public String voucherExplain;
	//该券可用积分数
	public Integer exchangeNumber;
	//有效期
	public String expireTime;
	//使用状态1：可使用，2：已过期，3：已使用，4：已转赠
	public String useState;
	//使用门店
	public Long useShop;
	//内容名称
	public String contentName;
	//内容图片
	public String contentImage;
	//活动名称
	public String activityNamne;
	//活动ID
	public String activityTaskId;
}
