package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 分类文章的IN
 */
public class Promotion2CategoryArticleDtoIn extends PageDtoIn{
    //分类Id
    @NotNull(message="分类Id不能为空！")
    public Long categoryId;
}
