package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司信息
 */
public class CustomerSeckillConfirmCompanyListDtoOut {
    /**公司id*/
    public Long id;
    /**公司名称*/
    public String name;
    /**邮费*/
    public String postalRule;
    /**总金额（钱）*/
    public String totalAmount;
    /**总金额（积分）*/
    public Integer totalCredit;
    /**商品总数量*/
    public Integer totalQuantity;
    /**商品信息*/
    public List<CustomerSeckillConfirmItemListDtoOut> customerSeckillConfirmItemLists = new ArrayList<>();
}
