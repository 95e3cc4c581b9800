package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 商品浏览
 */
public class ProductViewDtoIn extends BaseDtoIn {
    //商品ID
    @NotNull(message="商品ID不能为空！")
    public Long productId;
    //店铺ID
    @NotNull(message="店铺ID不能为空！")
    public Long companyId;
    //角色ID
    @NotNull(message="角色ID不能为空！")
    public Long roleId;

}
