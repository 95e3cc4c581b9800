package com.talvodor.pmall.dto;

import java.util.List;

/**
 * Unlike the other outputs here, this class extends nothing. uploadCredentials starts at 0, the
 * never-uploaded state, so an order left unset reads as having no credentials instead of null.
 * Amounts and dates are strings, and orderBaseItems has no default, so it stays null unless
 * filled.
 */
public class OrderCompanyPageDtoOut {

    /**
    * 订单id
    * */
    public Long id;

    /**
    * 点仓账户id
    * */
    public Long companyId;

    public String companyCode;

    public String companyName;

    /**
    * 收货方式（1物流，2快递，4自提)
    * */
    public Integer deliverMethod;

    /**
     * 物流信息
     */
    public String deliveryCorp;
    /**
     * 单号
     */
    public String trackingNo;

    /**
    * 订单状态
    * */
    public Integer orderStatus;

    /**
     * 上传凭证
     * 0 没有上传过 1 还未审核 2审核已通过 3审核已拒绝
     */
    public Integer uploadCredentials = 0;

    /**
     * 拒绝审核理由
     */
    public String refusal;

    /**
    * 应支付
    * 支付类型为2时，给前端展示 应付金额的40%
    * */
    public String actualAmount;

    /**
     * 订单状态 1是完成订单，2是没有完成订单
     * */
    public Integer flag;

    /**
     * 是否申请了退货  0是未申请，1是申请了
     * */
    public Integer flagReturn;

    /**
     * 是否申请了换货  0是未申请，1是申请了
     * */
    public Integer flagReturnExchange;

    /**
     * 是否申请了赠品退货  0是未申请，1是申请了
     * */
    public Integer flagGive;
    
    /**
    * 支付方式 0信用管理 4微信
    * */
    public Integer payMentod;

    /**
     * 订单修改日期
     */
    public String modifyDate;


    /**
     * 支付链接
     */
    public String paymentUrl;

    /**
     * 订单备注
     */
    public String memo;

    /**
     * 订单创建日期
     */
    public String createDate;

    /**
    * 是否是三方商品 0不是 1是
    * */
    public Integer productThirdSystem;

    /**
    * 编号
    * */
    public String sn;

    /**
     * 缩略图
     */
    public String thumbnail;

    /**
     * 商品名称
     */
    public String name;

    /**
     * 订单金额
     */
    public String totalAmount;

    /**
     * 订单项
     */
    public List<OrderCompanyItemDtoOut> orderBaseItems;

    /**
     * 凭证
     */
    public String credentialsImage;

    /**
     * 凭证2
     */
    public String credentialsImage2;

    /**
     * 凭证3
     */
    public String credentialsImage3;
}
