/*
 * Request that names one article by id, with optional person, city and company context.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :(美丽说文章dtoIn)
 */
public class ArticleSystemDtoIn extends BaseDtoIn {
    /**
     * Only id is constrained, so the other four fields may be null when validation passes.
     */
    @NotNull
    public Long id;
    public Long personId;
    public String locationCity;
    public String selectCity;
    public Long companyId;
}
