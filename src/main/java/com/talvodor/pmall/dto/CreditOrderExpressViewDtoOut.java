package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditOrderExpressViewDtoOut extends BaseDtoOut {
    public Integer cancelStatus;//订单取消原因分类
    public String sn;// 订单编码
    public String creditProductImage; //商品图片
    public String creditProductName; //商品名称
    /**
     * Status codes match CreditOrderExpressPageDtoOut.
     */
    public Integer orderStatus; //订单状态：1待支付，2待配送，3待收货,4待评论，5待退换，6已完成，7已取消
    public String price; //售价
    public String totalAmount;
    public String trackingNo;// 物流号
    public String createDate;
    public Long creditProductId;// 商品ID
    public String marketPrice;
    public Integer quantity;
    public String consignee; //收货人姓名
    public String phone; //收货人电话
    public String address; //收货地址
    public Integer payMethod; //支付情况 1积分，2微信
    public String deliverGoodsDate; //发货日期
    /**
     * Total credit and per-item credit are separate integer fields.
     */
    public Integer totalCredit; //乐豆
    public Integer credit; //一个商品乐豆
    public Integer returnCredit;//允许退货年份 0为不可以退货
    public String completeDate; //评价日期
    public String comment; //评语
    public String cancelDate; //取消时间
    public Long seckillId;//  秒杀兑奖卷ID
    public String contactNumber;//平台联系电话

    /**
     * The reason list starts empty, so it is never null unless reassigned.
     */
    public List<CreditOrderExpressCancellReasonDtoOut> creditOrderExpressCancellReasonDtoOuts = new ArrayList<>();
}
