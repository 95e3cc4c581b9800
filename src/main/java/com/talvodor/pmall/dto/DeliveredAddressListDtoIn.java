/*
 * Paged address list filter whose four fields are private and reached only through getters and
 * setters, unlike the public-field classes around it; each may be null.
 */
package com.talvodor.pmall.dto;

/**
 * Adds owner, address-type, default and company filters to PageDtoIn.
 */
public class DeliveredAddressListDtoIn extends PageDtoIn {

	/**归属者id*/
	private Long ownerId;
	/**地址类型*/
	private Integer addressType;
	/**是否是默认收货地址*/
	private Integer isDefault;
	/**店铺id*/
	private Long companyId;
	public Integer getAddressType() {
		return addressType;
	}
	public void setAddressType(Integer addressType) {
		this.addressType = addressType;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
}
