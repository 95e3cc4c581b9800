/*
 * Output with two counts: credit products on sale and not on sale.
 */
package com.talvodor.pmall.dto;

public class CreditProductListNumDtoOnt extends BaseDtoOut {

    /** 已上架*/
    public int marketable = 0;

    /** 未上架*/
    public int notMarketable = 0;
}
