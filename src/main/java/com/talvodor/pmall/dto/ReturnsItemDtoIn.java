/*
 * One item to return: an id and a required quantity of at least 1, so a zero or negative count
 * fails validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class ReturnsItemDtoIn extends BaseDtoIn {

    public Long id;

    @NotNull(message = "数量不能为空")
    // 或者大于等于1, 否则无退货
    @Min(value = 1, message = "最小值为1")
    public Integer quantity;

}
