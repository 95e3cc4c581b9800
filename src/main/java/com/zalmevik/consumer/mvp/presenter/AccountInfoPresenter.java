/*
 * Adds UploadPhoto, taking a URL string and a catalog string, to the base lifecycle contract, with
 * no throws clause.
 */
package com.zalmevik.consumer.mvp.presenter;

/**
 * 上传相片
 */

public interface AccountInfoPresenter extends BasePresenter{
    void UploadPhoto(String Url , String catalog);
}
