package com.talvodor.pmall.dto;

/**
 * 礼品中奖记录信息
 */
public class WinningRecordDtoOut extends BaseDtoOut {
	/**
	 * 姓名
	 */
	public String name;
	/**
	 * 奖品名称
	 */
	public String prizeName;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 创建时间
	 */
	public String createDate;
	/**
	 * 兑换状态 :1：未兑换，2：已申请，3：待领取，4：交易成功，6：兑换失败，7：强制标记成交，8：管理员关闭
	 */
	public Integer conversionState;
	/**
	 * 兑换状态解释
	 */
	public String conversionStateExplain;
	/**
	 * 附加奖品名称
	 */
	public String additionalPrizeName;
	/**
	 * 附加奖品备注
	 */
	public String additionalPrizeRemark;
	/**
	 * 奖品类别 1:密聊积分，2:其它，3:实物
	 */
	public Integer prizeType;
}
