/*
 * A titled group with an image that wraps a list of latest-order products.
 */
package com.talvodor.pmall.dto;

public class LatestOrderListDtoOut extends BaseDtoOut {

    /**
     * 商品名称
     */
    public String title;

    /**
     * 头像
     */
    public String image;

    public ListDtoOut<LatestOrderDtoOut> listDtoOut;
}
