/*
 * Input counterpart of ReturnProductListDtoOut with the same six string fields, used as one line
 * of a return save request.
 */
package com.talvodor.pmall.dto;

public class ReturnProductListSaveDtoIn extends BaseDtoIn {
    public String id;

    public String productId;

    public String productImage;

    public String productName;

    public String price;

    public String number;

}
