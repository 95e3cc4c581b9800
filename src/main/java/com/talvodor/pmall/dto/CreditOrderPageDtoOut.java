/*
 * One row of a consumer's credit order list, with order, product, amount, credit, refund and
 * comment fields as plain public values.
 */
package com.talvodor.pmall.dto;

/**
 * 个人积分商品兑换订单列表查询响应实体
 */
public class CreditOrderPageDtoOut extends BaseDtoOut {

    public Long id;

    public String sn;

    public Long companyId;

    public Long creditProductId;

    public String creditProductName;

    public String creditProductImage;

    public Integer quantity;

    public Integer orderStatus;

    public Long seckill2Id;

    /**
     * Money values here are strings while credit counts are Integer, so callers parse or format
     * amounts themselves.
     */
    public String totalAmount;

    public String exchangeSn;

    public Integer credit;

    public Integer returnCredit;

    public Integer totalCredit;

    public Integer refundAudit;

    public String refundFailure;

    /**
     * Boxed Long, so a null value can stand for a missing comment id.
     */
    public Long  commentId;


    public String marketPrice;

    public String price;

    public String receivingAddress;
}
