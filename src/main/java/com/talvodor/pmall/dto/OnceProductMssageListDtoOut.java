/*
 * One product line with its name, count and price, all held as strings.
 */
package com.talvodor.pmall.dto;

public class OnceProductMssageListDtoOut extends BaseDtoOut {

    public String productName;

    public String number;

    public String price;
}
