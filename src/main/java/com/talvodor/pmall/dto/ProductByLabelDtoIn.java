/*
 * Paged query for the products under one label; roleId and labelId must be non-null, while
 * companyId is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ProductByLabelDtoIn extends PageDtoIn {
	/**
	 * 角色id
	 */
	@NotNull(message = "角色ID不能为空！")
	public Long roleId;
	/**
	 * 门店Id
	 */
	public Long companyId;
	/**
	 * 商品标签ID
	 */
	@NotNull(message = "商品标签ID不能为空！")
	public Long labelId;

}
