package com.talvodor.pmall.dto;

/**
 * 获取用户列表
 *
 */
public class MemberCardCustomerDtoOut extends BaseDtoOut {

	/**
	 * 用户id
	 */
	public String customerId;
	/**
	 * 会员卡id
	 */
	public String cardId;
	/**
	 * 用户姓名
	 */
	public String nickName;
	/**
	 * 备注
	 */
	public String notesName;
	/**
	 * 用户手机
	 */
	public String phone;
	/**
	 * 用户id
	 */
	public String userId;
	/**
	 * 用户头像
	 */
	public String userImage;

	/**
	 * 会员卡标题
	 */
	public String vip;

}
