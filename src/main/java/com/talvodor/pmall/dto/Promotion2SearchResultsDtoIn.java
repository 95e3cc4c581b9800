package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 搜索结果的IN
 */
public class Promotion2SearchResultsDtoIn extends PageDtoIn{
    //搜索值
    @NotBlank(message="搜索内容不能为空！")
    public String searchValue;
    //热门Id
    public Long topSearchId;
}
