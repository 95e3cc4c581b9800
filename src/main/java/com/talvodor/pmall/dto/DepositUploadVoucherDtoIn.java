/*
 * Upload request for deposit voucher images and a comment; only the first image must be non-blank,
 * while the other two images and all ids may be absent.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class DepositUploadVoucherDtoIn extends BaseDtoIn {
	/** 单据号 */
	public Long activityDepositId;
	/** 预存款凭证图片1 */
	@NotBlank(message = "预存款凭证图片不能为空")
	public String credentialsImage1;
	/** 预存款凭证图片2 */
	public String credentialsImage2;
	/** 预存款凭证图片3 */
	public String credentialsImage3;
	/** 备注（300字） */
	public String comment;

	/** 门店id */
	public Long companyId;
	/** 政策id */
	public Long policyId;

}
