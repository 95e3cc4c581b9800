/*
 * Request to view one article by id; personId identifies the viewer when present.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-文章-文章查看
 */
public class BeautifulTellArticleViewDtoIn extends BaseDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long id;//美丽说文章Id
    public Long personId;
}
