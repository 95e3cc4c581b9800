/*
 * Amount calculation request for a dealer's cart items; the item list starts empty, not null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyProductAmountDtoIn extends BaseDtoIn {
    public Long companyId;

    public List<CartItemDtoIn> cartItemDtoIns = new ArrayList<>();
}
