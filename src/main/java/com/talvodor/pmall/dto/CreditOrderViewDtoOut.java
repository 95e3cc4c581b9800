/*
 * Full detail of one credit order for display, covering order number, shop, product, totals,
 * payment, refund state, logistics, cosmetologist, seckill and timing fields.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情查询响应实体
 */
public class CreditOrderViewDtoOut extends BaseDtoOut {

    /**
     * No validation applies to any field, so each may be null unless the code that fills it sets a
     * value.
     */
    public String sn;

    /**
     * 公司id
     */
    public Long companyId;

    public String companyName;

    public String companyImage;

    public String address;

    /**
     * 积分商品id
     */
    public Long creditProductId;

    /**
     * 积分商品名称
     */
    public String creditProductName;

    /**
     * 积分商品图片
     */
    public String creditProductImage;

    /**
     * 数量
     */
    public Integer quantity;

    /**
     * 总金额
     */
    public String totalAmount;

    /**
     * 总积分
     */
    public Integer totalCredit;

    /**
     * 取消原因列表
     */
    public List<CreditOrderCancellReasonDtoOut> creditOrderCancellReasonDtoOuts = new ArrayList<>();

    /**
     *支付方式
     */
    public Integer payMethod;


    /**
     * refund holds text while refundType, refundFlag and refundAudit further down are Integer
     * codes.
     */
    public String refund;

    public String refundFailure;

    /**
     *积分兑换订单状态
     */
    public Integer orderStatus;

    /**
     * 物流编号
     */
    public String shipmentsTrackingNo;

    /**
     * 积分
     */
    public Integer credit;


    /**
     * 退还积分
     */
    public Integer returnCredit;

    public Integer companyNumber;

    /**
     * 退款原因类型
     */
    public Integer refundType;

    /**
     * 是否退款
     */
    public Integer refundFlag;

    /**
     * 退款审核
     */
    public Integer refundAudit;

    /**
     * refundDate and abolishDate are Integer, while createDate and cancelDate are strings, so
     * date-like fields come in two forms.
     */
    public Integer refundDate;

    public String cosmetologistImage;
    public String cosmetologistName;

    public String  receivingAddress;

    public String price;

    public String   marketPrice;

    /**
     * Boxed Long, so a null value can stand for an order without an assigned cosmetologist.
     */
    public Long  cosmetologistId;

    public String phone;

    //是否秒杀
    public Integer   isSeckill2;

    //废除时间
    public Integer  abolishDate;

    public String   createDate;

    public String cancelDate;

    /**
     * Held as a string like the other money values, not as a number.
     */
    public String redPacket;

    //秒杀id
    public Long seckillId;

    public String exchangeSn;

}
