/*
 * A titled list of product content entries.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class MallProductItemDtoOut extends BaseDtoOut {
    /**
     * 标题
     */
    public String title;

    public List<ProductContentDtoOut> productContentDtoOuts;
}
