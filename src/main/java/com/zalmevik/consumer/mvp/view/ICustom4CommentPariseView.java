/*
 * Extends BaseView with a single callback taking a generic BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 权益产品评论点赞
 */

public interface ICustom4CommentPariseView  extends BaseView {
    void psriseComment(BaseDtoOut dto);

}
