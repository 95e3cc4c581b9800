/*
 * Order creation request built from cart items with delivery, amount and payment fields. No field
 * is validated, and the item list starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyProductDtoIn extends BaseDtoIn {
    public Long companyId;

    public List<CartItemDtoIn> cartItemDtoIns = new ArrayList<>();

    public Long personId;

    public Integer deliverMethod;

    public Long deliveredAddressId;

    public String discountAmount;

    public String totalAmount;

    public Integer payMentod;

    public String actualAmount;

    public String memo;
}
