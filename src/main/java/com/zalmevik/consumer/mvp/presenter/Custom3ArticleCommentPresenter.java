/*
 * Declares presenter calls for posting a comment on an article and for uploading a photo, both
 * able to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemCommentAddDtoIn;

/**
 * 资讯对应文章到详情后，可以进行评论
 */

public interface Custom3ArticleCommentPresenter extends BasePresenter {
    /**
     * 发表评论，提交
     * @param ts
     * @throws AppException
     */
    void articleComment(ArticleSystemCommentAddDtoIn ts)throws AppException;
    /**
     * Takes a local file path and the URL to upload it to.
     */
    void UploadPhoto(String filePath,String url)throws AppException;
}
