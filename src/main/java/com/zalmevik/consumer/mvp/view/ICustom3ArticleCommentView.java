/*
 * Extends BaseView with a callback for a posted comment's ArticleSystemCommentDtoOut and two
 * upload outcomes: a PutObjectResult on success, and a failure hook that carries no details.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;

public interface ICustom3ArticleCommentView  extends BaseView{
    void CommentSuccess(ArticleSystemCommentDtoOut dtoOut);

    /**
     * 上传成功
     */
    void showUploadSuccess(PutObjectResult putObjectResult);
    /**
     * 上传失败
     */
    void showUploadFail();
}
