/*
 * Response for a comment listing that holds two separate lists of comment entries, a hot list and
 * a regular list, both starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :(评论列表dtoOut)
 */
public class ArticleSystemCommentListDtoOut extends BaseDtoOut {
    public List<ArticleSystemCommentDtoOut> hotArticleSystemCommentDtoOutList = new ArrayList<>();
    public List<ArticleSystemCommentDtoOut> articleSystemCommentDtoOutList = new ArrayList<>();
}
