/*
 * Paged product query for one platform category, whose id must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class MfyxAllProductDtoIn  extends PageDtoIn {

    /**
     * 平台分类id
     */
    @NotBlank
    public String id;
}
