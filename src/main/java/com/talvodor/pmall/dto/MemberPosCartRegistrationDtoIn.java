/*
 * Request that opens an order for a room in a shop; both roomId and shopId must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 开单
 *
 */
public class MemberPosCartRegistrationDtoIn extends BaseDtoIn {

    /**
     * 房间id
     */
    @NotBlank(message = "房间id不能为空")
    public String roomId;

    /**
     * 购物车id
     */
    public String id;

    /**
     * userId and cardId, like the cart id above, are optional and unvalidated.
     */
    public String userId;

    public String cardId;

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String shopId;


}
