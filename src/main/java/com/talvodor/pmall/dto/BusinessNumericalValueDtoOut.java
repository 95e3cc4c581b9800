/*
 * Sales dashboard figures: update date and total sales as text, four value-and-difference blocks,
 * and per-product sales rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BusinessNumericalValueDtoOut extends BaseDtoOut {
    public String updateDate;
    public String totalSales;
    public BusinessYearOnYearDtoOut salesQuantity;  //销售量
    public BusinessYearOnYearDtoOut numberStores;  //门店数量
    public BusinessYearOnYearDtoOut averageSales;  //平均销售额
    public BusinessYearOnYearDtoOut averagePurchaseAmount;  //平均购买数量

    /**
     * Per-product sales rows; starts as an empty list rather than null.
     */
    public List<BusinessProductSaleDataDtoOut> productSaleDataDtoOuts = new ArrayList<>();
}
