/*
 * Carries one red-packet credit product's id, title, list image and wallet price.
 */
package com.talvodor.pmall.dto;

public class RedPacketCreditProductDtoOut extends BaseDtoOut{
    public Long id;
    public String title;
    public String listImage;
    public String walletPrice;
}
