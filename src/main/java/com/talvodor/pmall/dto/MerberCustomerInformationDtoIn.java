/*
 * Query input for member customer information, keyed by a card template id that must be non-blank,
 * with an optional shop id.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 会员客户信息查询入参
 *
 */
public class MerberCustomerInformationDtoIn extends BaseDtoIn {
	
	/**
	 * The constraint sits on the private field, so a validator reads the field directly rather
	 * than through the getter.
	 */
	@NotBlank(message = "会员卡模板id不能为空")
    private String cardTemplateId; //会员卡模板id
   
    private String shopId; //店铺id

	
	public String getCardTemplateId() {
		return cardTemplateId;
	}

	public void setCardTemplateId(String cardTemplateId) {
		this.cardTemplateId = cardTemplateId;
	}



	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
}
