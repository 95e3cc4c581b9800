/*
 * Output of an order-confirmation step: credit-sufficiency and data flags, money and credit
 * totals, a red-packet flag, and the goods grouped per company in creditCartCompanyLists, which
 * starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerOrderConfirmDtoOut extends BaseDtoOut{

    /**是否积分充足*/
    public Integer isSufficient;
    /**是否数据充足*/
    public Integer isData;
    /**是否标识*/
    public Integer isFlag;
    /**折合积分金额*/
    public String money;
    /**使用多少积分退多少现金*/
    public Integer refundDate;
    /**积分总金额*/
    public String totalAmount;
    /**积分数量*/
    public Integer totalCredit;
    /**是否使用红包*/
    public Integer isUseRedPacket;
    /**所有商品公司*/
    public List<CustomerOrderConfirmCompanyListDtoOut> creditCartCompanyLists = new ArrayList<CustomerOrderConfirmCompanyListDtoOut>();


}
