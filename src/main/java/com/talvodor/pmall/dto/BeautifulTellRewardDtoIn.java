/*
 * Reward request binding a person to an article; articleId and personId are both @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellRewardDtoIn extends BaseDtoIn{
    /**
     * 美丽说文章Id
     */
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;
    /**
     * 用户Id
     */
    @NotNull(message = "用户Id不能为空！")
    public Long personId;
}
