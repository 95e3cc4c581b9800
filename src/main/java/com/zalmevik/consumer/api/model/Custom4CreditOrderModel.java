/*
 * Plain credit-order data holder with public nullable fields; prices are kept as strings and
 * credit amounts as Integer.
 */
package com.zalmevik.consumer.api.model;

public class Custom4CreditOrderModel  {

    public Long id;
    public String sn;
    public String creditProductName;
//   原价
    public String marketPrice;
//   后台设定的实际积分
    public String price;
//   实际抵用金额
    public Integer credit;
//   实际返还金额
    public Integer returnCredit;
    public String creditProductImage;
    public Integer orderStatus;
    public Long commentId;
}
