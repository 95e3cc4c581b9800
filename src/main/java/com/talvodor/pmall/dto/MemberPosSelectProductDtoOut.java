package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * pos端选择商品列表
 *
 */
public class MemberPosSelectProductDtoOut extends BaseDtoOut {
    /**
     * 数量
     */
    public int quantity;
    /**
     * 总价
     */
    public String totalAmount;
    /**
     * 产品分类
     */
    public List<MemberPosSelectProductCategoryDtoOut> productCategoryDtoOuts = new ArrayList<>();
    /**
     * 产品列表
     */
    public List<MemberPosSelectProductItemDtoOut> productItemDtoOuts = new ArrayList<>();
}
