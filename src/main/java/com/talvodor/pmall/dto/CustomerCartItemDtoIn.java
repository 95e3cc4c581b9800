/*
 * Serializable cart line input with a natural ordering over its three fields.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class CustomerCartItemDtoIn implements Comparable<CustomerCartItemDtoIn>, Serializable {

	/** 消费者Id */
	public Long id;

	/** 商品Id */
	public Long productId;

	/** 数量 */
	public Integer quantity;

	@Override
	public int compareTo(CustomerCartItemDtoIn customerCartItemDtoIn) {
		// Compares id, then productId, then quantity; CompareToBuilder ranks null below any
		// non-null value, so with equal ids a null productId sorts before productId 7.
		return new CompareToBuilder()
				.append(id, customerCartItemDtoIn.id)
				.append(productId, customerCartItemDtoIn.productId)
				.append(quantity, customerCartItemDtoIn.quantity)
				.toComparison();
	}
}
