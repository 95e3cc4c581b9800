package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 保存用户操作的IN
 */
public class Promotion2UserOperationDtoIn extends BaseDtoIn{
    //物料Id
    @NotNull(message="物料Id不能为空！")
    public Long articleId;
    //媒体Id
    public Long webMediaId;
    //操作Id 1：收藏，2：分享
    public int operation = 1;
}
