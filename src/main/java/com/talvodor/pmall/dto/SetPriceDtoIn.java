/*
 * Request wrapping a list of price entries; the list starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SetPriceDtoIn extends BaseDtoIn {
    /**
     * 列表
     */
    public List<SetPriceListDtoIn> list = new ArrayList<>();
}
