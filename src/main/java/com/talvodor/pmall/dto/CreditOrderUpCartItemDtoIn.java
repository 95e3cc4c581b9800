/*
 * Cart line for order saving that also defines a natural order, so lists of these items can be
 * sorted.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * 预约服务购物车新增请求实体
 */
public class CreditOrderUpCartItemDtoIn implements Comparable<CreditOrderUpCartItemDtoIn>, Serializable {

    /**
     * id
     */
    @NotNull(message = "购物车项id不能为空")
    public Long id;

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 商品id
     */
    @NotNull(message = "商品id不能为空")
    public Long productId;

    /**
     * 数量
     */
    @NotNull(message = "数量不能为空")
    public Integer quantity;

    //红包金额
    public String redPacketMoney;

    @Override
    public int compareTo(CreditOrderUpCartItemDtoIn other) {
        // Compares id, then productId, then quantity, and the first unequal pair decides. With ids
        // 5 and 5 and productIds 3 and 7, the result is negative and quantity is never consulted.
        // companyId and redPacketMoney are ignored, so items that differ only in those fields
        // compare as 0. CompareToBuilder puts a null field before a non-null one, and a null other
        // throws.
        return new CompareToBuilder()
                .append(this.id, other.id)
                .append(this.productId, other.productId)
                .append(this.quantity, other.quantity)
                .toComparison();
    }
}
