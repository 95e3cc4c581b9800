/*
 * Paging request that adds no fields beyond PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class RedPacketCreditProductDtoIn extends PageDtoIn{
}
