/*
 * Data shown when applying for a return: order identity, bank and contact details, status, dates,
 * consignee information, amounts and order items, plus the reason list and an explanation. Amounts
 * and dates are Strings. reasons starts as an empty list, while orderBaseItems starts as null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyReturnApplyDtoOut extends BaseDtoOut {
    /**
     * 订单id
     * */
    public Long id;

    /**
     * 点仓账户id
     * */
    public Long companyId;

    /**
     * 银行账户
     * */
    public String bankAccount;

    /**
     * 银行
     * */
    public String bankName;

    /**
     * 账户名
     * */
    public String accountName;

    /**
     * 联系方式
     * */
    public String phone;

    /**
     * 提示语
     * */
    public String promptLanguage;

    /**
     * 订单状态
     * */
    public Integer flag;

    /**
     * paymentUrl has no default and stays null until the producer fills it.
     */
    public String paymentUrl;
    /**
     * 支付方式
     * */
    public Integer payMentod;

    /**
     * 收到货款是否正常
     * 0 是正常，1是没有收到货款
     * */
    public Integer payType;

    /**
     * 订单创建日期
     */
    public String createDate;


    /**
     * 订单修改日期
     */
    public String modifyDate;

    /**
     * 编号
     * */
    public String sn;

    /**
     * 订单金额
     */
    public String totalAmount;

    /**
     * 订单项
     */
    public List<OrderCompanyItemDtoOut> orderBaseItems;


    /**
     * 收货人姓名
     */
    public String consigneeName;

    /**
     * 收货人电话
     */
    public String consigneePhone;

    /**
     * 收货人详情
     */
    public String consigneeAddress;

    /**
     * 商品优惠金额
     */
    public String activityAmount;

    /**
     * 应付总金额
     */
    public String actualAmount;

    /**
     * 退货申请时订单项金额
     */
    public String discountAmount;

    /**
     * 点仓公司名称
     */
    public String companyName;

    /**
    * 退货原因
    * */
    public List<String> reasons = new ArrayList<>();

    /**
     * 退货原因说明
     * */
    public String explain;
}
