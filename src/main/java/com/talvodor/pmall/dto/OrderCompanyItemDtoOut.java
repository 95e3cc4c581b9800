/*
 * Serializable order line item carrying display prices as Strings, quantities and Integer flags.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class OrderCompanyItemDtoOut implements Serializable {
    public String name;
    public String thumbnail;
    public Long id;
    public String disAgentsPrice;
    public String disActivityPrice;
    public String disPriceDiscount;
    public String disActualPrice;
    public String unit;
    public Integer quantity;
    /**
     * number starts at 0, while the other Integer fields start as null.
     */
    public Integer number = 0;
    public Integer disQuantity;
    public Integer isMarketable;
    public Integer purchaseCredit;
}
