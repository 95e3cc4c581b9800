package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 学院文章分享查看接口入参
*
 */
public class CompanyAcademyArticleDetailDtoIn extends BaseDtoIn {
    //添加的当前门店id
    @NotNull
    public Long companyId;
    //查看的个人id(可能是3种角色)
    @NotNull
    public Long personId;
    //角色id
    @NotNull
    public Long roleId;
    //文章id
    @NotNull
    public Long articleId;

}
