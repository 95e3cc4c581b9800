/*
 * Input for saving a reply to a credit product comment, carrying the replier's nickname and avatar
 * with the reply text.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCommentReplySaveDtoIn extends BaseDtoIn{
	
	/** 所属积分评论*/
	@NotNull(message = "所属一级评论Id不能为空")
	public Long creditProductCommentId;

	/** 父级评论(没有父级为空)*/
	public Long parentId;

	/** 评论*/
	public String comment;
	
	/**
	 * 用户昵称
	 */
	@NotNull(message = "用户昵称不能为空")
	public String personNickname;

	/**
	 * 用户头像
	 */
	public String personHeadConsumer;

}
