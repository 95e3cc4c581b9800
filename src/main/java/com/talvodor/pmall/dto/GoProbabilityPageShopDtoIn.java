/*
 * Paged request, via PageDtoIn, keyed by a single Long id.
 */
package com.talvodor.pmall.dto;

//获得店铺兑奖记录的信息
public class GoProbabilityPageShopDtoIn extends PageDtoIn {
	public Long id;
}
