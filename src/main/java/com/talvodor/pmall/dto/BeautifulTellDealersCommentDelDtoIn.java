/*
 * Request for deleting a comment; roleId, companyId and id each carry @NotNull, so Bean Validation
 * rejects the request when any of them is missing.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersCommentDelDtoIn extends BaseDtoIn {
    /**
     * 角色ID
     */
    @NotNull(message = "角色ID不能为空！")
    public Long roleId;
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空")
    public Long companyId;
    /**
     * 帖子评论ID
     */
    @NotNull(message = "帖子评论Id不能为空")
    public Long id;
}
