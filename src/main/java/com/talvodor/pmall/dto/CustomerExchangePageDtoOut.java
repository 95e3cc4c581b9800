/*
 * Output row for one exchange record: product image and name, operator, time and a total count.
 */
package com.talvodor.pmall.dto;

public class CustomerExchangePageDtoOut extends BaseDtoOut {

	/** 商品图片*/
    public String productImage;

    /** 商品名称*/
    public String productName;

    /** 操作人*/
    public String companyName;

    /** 创建时间*/
    public String createDate;

    /** 总次数**/
    public Integer totalCredit;
}
