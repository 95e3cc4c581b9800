package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 公告信息分页返回
 *
 *
 */
public class CompanyAcademyArticleListDtoIn extends PageDtoIn{
    //学院文章项目表id
    @NotNull
    public Long id;
}
