/*
 * Declares two void calls: a review submission that may throw AppException, and a photo upload
 * given a path and type string.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;

public interface GiftEvaluatePresenter extends BasePresenter {

    void GiftEvaluate(ProductReviewSaveDtoIn productReviewSaveDtoIn) throws AppException;

    /**
     * Declares no AppException, unlike the submission call.
     */
    void UploadPhoto(String imgPath,String type);
}
