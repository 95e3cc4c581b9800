/*
 * Groups the cart items shown on the red-packet usage page under one company, identified by id and
 * name.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerOrderUseRedPacketCompanyDtoOut extends BaseDtoOut{

    /**公司id*/
    public Long id;
    /**公司名称*/
    public String name;
    /**商品信息*/
    public List<CustomerOrderUseRedPacketCartItemListDtoOut> creditCartItemLists
            = new ArrayList<CustomerOrderUseRedPacketCartItemListDtoOut>();

}
