/*
 * Line item naming a required cart item id and an optional cashier-record id.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class MerberCardSettlementSaveItemDtoIn extends BaseDtoIn {

    /**
     * 收银记录id
     */
    public String id;

    /**
     * 购物车项id
     */
    @NotBlank(message = "购物车项id不能为空")
    public String cartItemId;
}
