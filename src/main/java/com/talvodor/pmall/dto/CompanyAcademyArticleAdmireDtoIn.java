package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 点赞
 */
public class CompanyAcademyArticleAdmireDtoIn extends BaseDtoIn{
    //用户id
    @NotNull
    public Long personId;
    //文章id
    @NotNull
    public Long articleId;
}
