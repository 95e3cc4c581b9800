package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductCommentSaveDtoIn;

/**
 * 提交增值积分评论
 */

public interface Custom4BoonAccessPresenter extends BasePresenter {
    /**
     * 提交增值积分评论
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonAccessView(CreditProductCommentSaveDtoIn ts)throws AppException;
}
