/*
 * Declares presenter calls to submit a consultation and to upload a photo.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsultationDtoIn;

/**
 * 提交咨询请求
 */

public interface ConsultPresenter extends BasePresenter {
    /**
     * 提交咨询请求
     * @param ts
     * @throws AppException
     */
    void SubmitConsult(ConsultationDtoIn ts)throws AppException;
    /**
     * Takes a local file path and a target URL, and declares no AppException, unlike
     * SubmitConsult.
     */
    void UploadPhoto(String filePath,String url);
}
