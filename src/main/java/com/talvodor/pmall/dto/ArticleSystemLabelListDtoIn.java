/*
 * Label-list request keyed by city, which must be non-null when validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :(文章系统产品标签列表入参)
 */
public class ArticleSystemLabelListDtoIn extends BaseDtoIn {
    @NotNull
    public String city;
}
