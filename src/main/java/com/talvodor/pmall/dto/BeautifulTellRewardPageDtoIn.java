/*
 * Paged reward query where type is required and picks all (0), one kind (1) or the other (2);
 * articleId and personId are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellRewardPageDtoIn extends PageDtoIn {

    /**
     * 美丽说文章Id
     */
    public Long articleId;
    /**
     * 用户Id
     */
    public Long personId;
    /**
     * 类型
     * 0 全部
     * 1 悬赏
     * 2 打赏
     */
    @NotNull(message = "类型不能为空")
    public Integer type;
}
