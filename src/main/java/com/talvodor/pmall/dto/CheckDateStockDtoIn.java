/*
 * Input for a dated stock check: a chosen activity-company id and an initially empty list of gift
 * items; it extends the output base type.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CheckDateStockDtoIn extends BaseDtoOut {

    /**
     *  选择的类型
     */
    public Long activity2CompanyId;

    public List<Activity2OrderCompanyItemDtoIn> activity2GiftIds = new ArrayList<>();



}
