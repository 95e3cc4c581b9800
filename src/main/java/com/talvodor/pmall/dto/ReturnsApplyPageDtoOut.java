package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-alone class, not a BaseDtoOut. orderBaseItems starts empty, so it is null only if
 * reassigned; actualAmount is a string.
 */
public class ReturnsApplyPageDtoOut {

    //申请的退款id
    public Long id;

    public String sn ;

    //订单是由几个社会化，美，体拼接的
    public List<OrderCompanyItemDtoOut> orderBaseItems = new ArrayList<>() ;

    //申请退换货的类型：
    /** 1-退货 2-换货*/
    public Integer type;

    //拒绝原因
    public String auditReject;

    //结算金额
    public String actualAmount;

    //公司name
    public String companyName;

    /**0-待第三方审核
     * 1-第三方审核通过
     * 2-第三方审核拒绝
     * 3-待商品返回
     * 4-待确认收货
     * 5-退款中
     * 6-退款成功
     * 7-退款失败
     * 8-放弃退货*/
    public Integer returnApplyState;

    /**
     * 物流公司
     */
    public String returnDeliveryCorp;

    /**
     * 物流单号
     */
    public String returnTrackingNo;

}
