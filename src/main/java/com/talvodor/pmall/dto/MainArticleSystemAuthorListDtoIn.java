/*
 * Paged request for an article's author listing, with promoter and author ids.
 */
package com.talvodor.pmall.dto;

public class MainArticleSystemAuthorListDtoIn extends PageDtoIn {

    /**
     * 文章id
     */
    public Long articleSystemId;

    /**
     * 推广人id
     */
    public Long personId;

    /**
     * 讲师Id
     */
    public Long authorId;
}
