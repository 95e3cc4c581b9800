/*
 * Request for posting a comment on an article. roleId, companyId, personId and articleId must be
 * non-null. content and cityName go through Hibernate's @NotBlank, which also rejects text made
 * only of whitespace. imageUrl and parentId have no constraint, so either may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class BeautifulTellDealersCommentSaveDtoIn extends BaseDtoIn {
    /**
     * 角色ID
     */
    @NotNull(message = "角色ID不能为空！")
    public Long roleId;
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
    /**
     * 评论人Id
     */
    @NotNull(message = "评论人Id不能为空！")
    public Long personId;
    /**
     * 痘达人帖子ID
     */
    @NotNull(message = "痘达人帖子ID不能为空！")
    public Long articleId;
    /**
     * 评论内容
     */
    @NotBlank(message = "文字内容不能为空")
    public String content;
    /**
     * 图片路径
     */
    public String imageUrl;
    /**
     * 一级评论Id
     */
    public Long parentId;
    /**
     * 城市名称
     */
    @NotBlank(message = "城市名称不能为空！")
    public String cityName;
}
