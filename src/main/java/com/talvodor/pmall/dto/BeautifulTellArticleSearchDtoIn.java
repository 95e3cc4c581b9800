/*
 * Paged keyword search over articles within the user's current city; searchValue is the keyword
 * and areaName is required.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 美丽说-文章-根据关键字查询文章列表
 */
public class BeautifulTellArticleSearchDtoIn extends PageDtoIn {

    public String searchValue;//查询关键字
    @NotBlank(message = "用户当前所在城市不能为空！")
    public String areaName;//当前所在城市的名称
    public Long personId;
}
