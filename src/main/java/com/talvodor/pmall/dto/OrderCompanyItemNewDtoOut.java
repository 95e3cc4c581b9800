/*
 * Extended, Serializable order line item that adds a title, a gift return flag and two label
 * Strings to the fields of the older item class.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class OrderCompanyItemNewDtoOut implements Serializable {
    public String name;
    public String thumbnail;
    public Long id;
    public String disAgentsPrice;
    public String disActivityPrice;
    public String disPriceDiscount;
    public String disActualPrice;
    public String unit;
    public Integer quantity;
    public String title;
    public Integer number = 0;
    
    public Integer disQuantity;
    public Integer isMarketable;
    public Integer purchaseCredit;
    
    // 1 赠品不可退货，0赠品可以退货
    public Integer activityIsReturn;

    /**
     * Both labels start as empty strings, so they are non-null unless reassigned; number likewise
     * starts at 0.
     */
    public String activityLabel = "";

    public String giveLabel = "";
    
}
