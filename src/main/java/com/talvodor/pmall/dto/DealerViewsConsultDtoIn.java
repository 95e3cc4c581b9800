/*
 * Request naming the person, article, author and company of a consultation view.
 */
package com.talvodor.pmall.dto;

public class DealerViewsConsultDtoIn extends BaseDtoIn {
    /**人id*/
    public Long personId;
    /**文章id*/
    public Long articleId;
    /**作者id*/
    public Long authorId;
    /**经销商id*/
    public Long companyId;

}
