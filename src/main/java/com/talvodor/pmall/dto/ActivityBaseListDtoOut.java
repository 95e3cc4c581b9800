/*
 * List entry for a base product activity, keeping its data in private fields behind plain getters
 * and setters, with a toString that joins every field into one line.
 */
package com.talvodor.pmall.dto;

public class ActivityBaseListDtoOut extends BaseDtoOut {

    private Long productBaseId;//base主键id
	
	private String fullName;
	
	private String name;
	
	/**
	 * The price is held as a Long, unlike the string prices in the sibling DTOs, so any display
	 * formatting is left to the code that reads it.
	 */
	private Long retailPrice;
	
	private String image;
	
	private String vedio;
	
	private Long activityGiftId;
	
	private String tagline;
	
	/**
	 * This is a boxed Long that is null when unset, so callers should check it before unboxing it
	 * into a long.
	 */
	private Long activityBaseEnrollNum;
	
	

	/**
	 * Because the fields are private, JSON or bean binding goes through these accessors, and
	 * renaming one changes the exposed property name.
	 */
	public Long getProductBaseId() {
		return productBaseId;
	}

	public void setProductBaseId(Long productBaseId) {
		this.productBaseId = productBaseId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(Long retailPrice) {
		this.retailPrice = retailPrice;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getVedio() {
		return vedio;
	}

	public void setVedio(String vedio) {
		this.vedio = vedio;
	}

	public Long getActivityGiftId() {
		return activityGiftId;
	}

	public void setActivityGiftId(Long activityGiftId) {
		this.activityGiftId = activityGiftId;
	}

	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public Long getActivityBaseEnrollNum() {
		return activityBaseEnrollNum;
	}

	public void setActivityBaseEnrollNum(Long activityBaseEnrollNum) {
		this.activityBaseEnrollNum = activityBaseEnrollNum;
	}

	/**
	 * Builds a single string from all nine fields in declaration order, and any null field prints
	 * as the text null.
	 */
	@Override
	public String toString() {
		return "ActivityBaseListDtoOut [productBaseId=" + productBaseId + "fullName=" + fullName + "name=" + name + "retailPrice=" + retailPrice + "image="
				+ image + "vedio=" + vedio + "activityGiftId=" + activityGiftId + "tagline=" + tagline + "activityBaseEnrollNum" + activityBaseEnrollNum  +  "]";
	}
	
}
