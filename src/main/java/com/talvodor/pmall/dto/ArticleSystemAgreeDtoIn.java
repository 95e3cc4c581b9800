/*
 * Input naming an article and the acting person, and @NotNull rejects either ID when absent.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ArticleSystemAgreeDtoIn extends BaseDtoIn {

    @NotNull
    public Long articleSystemId;//文章ID

    @NotNull
    public Long personId;//操作人ID

}
