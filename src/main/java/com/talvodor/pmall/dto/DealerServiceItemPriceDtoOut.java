/*
 * One named price with its preferential price, both strings.
 */
package com.talvodor.pmall.dto;

public class DealerServiceItemPriceDtoOut extends BaseDtoIn {
     /**价格名称*/
     public String name;
     /**优惠价格*/
    public String preferentialPrice;
}
