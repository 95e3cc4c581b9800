/*
 * Request for the credit product list; type defaults to 1 when omitted.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说-商品-商品列表
 */
public class BeautifulTellCreditProductListDtoIn extends BaseDtoIn{
    public int type = 1;
}
