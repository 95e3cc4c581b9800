/*
 * Combines UploadPhoto, taking a URL and a catalog string, with beautifulTellSave, taking a
 * BeautifulTellArticleSaveDtoIn; here UploadPhoto declares AppException, unlike the same-named
 * method in AccountInfoPresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoIn;

public interface BeautifulTellSavePresenter extends BasePresenter{
    void UploadPhoto(String Url , String catalog) throws AppException;

    void beautifulTellSave(BeautifulTellArticleSaveDtoIn beautifulTellArticleSaveDtoIn) throws AppException;
}
