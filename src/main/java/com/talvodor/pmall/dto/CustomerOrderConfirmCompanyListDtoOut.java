package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司列表
 */
public class CustomerOrderConfirmCompanyListDtoOut {
    /**公司id*/
    public Long id;
    /**公司名称*/
    public String name;
    /**邮费规则*/
    public String postalRule;
    /**总金额*/
    public String totalAmount;
    /**总积分*/
    public Integer totalCredit;
    /**总数量*/
    public Integer totalQuantity;
    /**商品信息*/
    public List<CustomerOrderConfirmCartItemListDtoOut> creditCartItemLists = new ArrayList<CustomerOrderConfirmCartItemListDtoOut>();

}
