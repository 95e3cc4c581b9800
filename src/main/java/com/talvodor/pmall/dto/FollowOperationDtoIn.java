package com.talvodor.pmall.dto;

/**
 * Follow or unfollow request; both ids and the flag are sent as text.
 */
public class FollowOperationDtoIn extends BaseDtoOut {

	public String companyId;// 公司id
	public String personId;// 用户id
	public String flag;// 是否取消关注 1.取消
}
