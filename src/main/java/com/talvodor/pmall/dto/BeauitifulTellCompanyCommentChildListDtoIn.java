/*
 * Request for one page of replies under a parent comment. parentId, roleId and personId are all
 * required at validation; paging comes from PageDtoIn.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
* @describe :(美丽说经销商文章二级评论页面入参类)
*/
public class BeauitifulTellCompanyCommentChildListDtoIn extends PageDtoIn{
    @NotNull(message = "上级评论Id不能为空！")
    public Long parentId;
    @NotNull
    public Long roleId; //登录角色
    @NotNull
    public Long personId; //本人

}
