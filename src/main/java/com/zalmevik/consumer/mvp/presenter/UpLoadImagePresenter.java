/*
 * Declares two overloaded pairs of void operations on an object name and a local file path. In
 * each pair the second form adds an int parameter, and every form may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface UpLoadImagePresenter extends BasePresenter {

    void UploadImage(String object, String localFile) throws AppException;
    void UpLoadImageNoMessage(String object, String localFile) throws AppException;
    void UploadImage(String object, String localFile,int number) throws AppException;
    void UpLoadImageNoMessage(String object, String localFile,int number) throws AppException;
    
}
