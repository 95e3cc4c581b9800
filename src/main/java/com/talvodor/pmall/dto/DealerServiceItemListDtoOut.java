/*
 * One service item with name, icon, intro, price flag, enable flag and its price list, which
 * starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class DealerServiceItemListDtoOut extends BaseDtoOut {
     /**服务项id*/
    public String id;
    /**服务项名称*/
    public String name;
    /**图标*/
    public String listImg;
    /**简介*/
    public String intro;
    /**价格标志*/
    public String priceFlag;
    /**价格列表*/
    public List<DealerServiceItemPriceDtoOut> dealerServiceItemPriceDtoOuts = new ArrayList<DealerServiceItemPriceDtoOut>();
    /**状态标志*/
    public String enable;
}
