/*
 * One returned product line: record and product ids, image, name, price and quantity, all as
 * strings.
 */
package com.talvodor.pmall.dto;

public class ReturnProductListDtoOut extends BaseDtoOut {
    public String id;

    public String productId;

    public String productImage;

    public String productName;

    public String price;

    public String number;

}
