/*
 * Declares presenter calls that fetch review labels for a credit product and upload a photo.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoIn;

/**
 * 点评标签
 */

public interface Custom4BoonAccessTagPresenter extends BasePresenter {
    /**
     * 点评标签
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonAccecssTag(CreditProductCommentLabelDtoIn ts)throws AppException;
    /**
     * Takes a file path and a target URL, and declares no AppException, unlike the label call
     * above.
     */
    void UploadPhoto(String filePath,String url);
}
