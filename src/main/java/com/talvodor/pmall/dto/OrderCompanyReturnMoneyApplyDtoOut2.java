/*
 * Short refund reply holding only the order id, an explanation and the reason list, which starts
 * empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyReturnMoneyApplyDtoOut2 extends BaseDtoOut {
    /**
    * 订单id
    * */
    public Long id;
    /**
    * 说明
    * */
    public String explain;
    /**
    * 理由
    * */
    public List<String> reasons = new ArrayList<>();
}
