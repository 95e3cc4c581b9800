package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品退款申请响应实体
 */
public class CreditOrderReturnMoneyApplyDtoOut extends BaseDtoOut {
    /**
     * 订单id
     */
    public Long id;

    /**
     * 积分商品退款原因
     */
    public List<CreditOrderReturnMoneyReasonDtoOut> creditOrderReturnMoneyReasons = new ArrayList<>();

}
