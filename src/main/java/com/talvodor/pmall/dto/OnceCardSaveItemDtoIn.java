/*
 * One item to save on a card; all four fields, count and amount included, are strings that must be
 * non-blank once validation runs.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class OnceCardSaveItemDtoIn extends BaseDtoIn {

    @NotBlank(message = "商品id不能为空")
    public String productId;

    @NotBlank(message = "次数不能为空")
    public String number;

    @NotBlank(message = "商品名称不能为空")
    public String productName;

    @NotBlank(message = "金额不能为空")
    public String actualReceipt;
}
