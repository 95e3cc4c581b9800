package com.talvodor.pmall.dto;

public class BusinessProductDetailDtoOut extends BaseDtoOut {
    public Long productId;  //商品id
    public String productName;  //商品名称
    /**
     * Counts default to 0; sales amounts are strings and stay null until set.
     */
    public int salesVolume = 0;  //销售量
    public int companyNum = 0;  //经销商数量
    public int companyNotBuy = 0;  //未购货经销商数量
    public int meanValue = 0; //平均备货数量
    public String totalSales;   //总销售额
    public String averageSales;  //平均销售额
}
