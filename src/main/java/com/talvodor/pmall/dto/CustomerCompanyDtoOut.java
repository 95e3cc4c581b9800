package com.talvodor.pmall.dto;

/**
 * Shop dashboard data. Count fields are int and start at 0, except firstMaintain, which starts at
 * 1. Money, income and id values are strings. activityVideoId is a Long and may be null.
 */
public class CustomerCompanyDtoOut extends BaseDtoOut{
	/**
	 * 店铺昵称
	 */
	public String companyName;
	/**
	 * 店铺头像
	 */
	public String companyImage;
	/**
	 * 店铺地址
	 */
	public String companyAddress;

	/**
	 * iD
	 */

	public String companyId;
	
	/**
	 * 编码
	 */

	public String companyCode;
	
	
	/**
	 * 钱包余额
	 */

	public String money;
	
	/**
	 * 0:商家，1：联盟，2：平台
	 */
	
	public int code;
	
	/**
	 * 累计收益
	 */

	public String allIncome;

	/**
	 * 当月收益
	 */
	public String monthIncome;
	/**
	 * 未上架商品数量
	 */
	public int notReleasedNum=0;
	/**
	 * 未预约预约数量
	 */
	public int appointmentsReceptionNum=0;
	/**
	 * 7天内待回访
	 */
	public int feedbackNum=0;

	/**
	 * 联系商家
	 */
	public String customerPhone;
	/**
	 * 上架的商品数量
	 */
	public int marketableNum=0;
	/**
	 * 商品总数
	 */
	public int creditProductNum=0;

	/**
	 * 总评论
	 */
	public int allCommentCount=0;
	
	
	
	/**
	 * 未评论数量
	 */
	public int allNoCommentCount=0;
	/**
	 * 差评数量
	 */
	public int notGoodCommentCount=0;
	/**
	 * 客服电话
	 */
	public String customerNum;
	/**
	 * 累计客户
	 */
	public int allPersonNum=0;
	/**
	 * 本月客户
	 */
	public int monthPersonNum=0;
	/**
	 * 累计扫码记录
	 */
	public int recordNum=0;
	
	/**
	 * 是否有视频集合
	 */
	public Long activityVideoId;
	/**
	 * 视频地址
	 */
	public String activityVideoUrl;
	/**
	 * 是否首次交易
	 */
	public int isVideo=0;
	
	/**
	 * 是否首次维护
	 */
	public int firstMaintain=1;
	
	/**
	 * 未支付订单
	 */
	public int unpaidOrderNum=0;
	/**
	 * 买家待收货
	 */
	public int pendingOrderNum=0;
	
}
