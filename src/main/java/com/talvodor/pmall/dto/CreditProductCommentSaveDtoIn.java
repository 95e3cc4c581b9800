/*
 * Input for commenting on a credit product order identified by its redemption code, with four
 * scores, image paths and label ids.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class CreditProductCommentSaveDtoIn extends BaseDtoIn{
	
	/**
	 * Only sn is checked; unset scores stay 0 and the lists stay empty.
	 */
	@NotNull(message = "兑换码不能为空")
	public String sn;
	
	/** 评论*/
	public String comment;
	
	/** 评分-商品*/
	public int creditProductScore = 0;
	
	/** 评分-店铺*/
	public int companyScore = 0;
	
	/** 评分—态度*/
	public int attitudeScore = 0;
	
	/** 评分—质量*/
	public int qualityScore = 0;

	
	/** 图片地址*/
	public List<String> imagePaths = new ArrayList<>();
	
	/** 积分评论标签id*/
	public List<Long> creditProductCommentLabelIds = new ArrayList<>();
}
