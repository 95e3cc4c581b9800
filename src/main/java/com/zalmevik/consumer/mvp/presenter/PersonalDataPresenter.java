/*
 * Declares six profile actions on top of BasePresenter: three take their own DTOs, UploadPhoto
 * takes two strings, and two take no arguments.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

public interface PersonalDataPresenter extends BasePresenter{
    void loginOut() throws AppException;
    void UpdateSex(SexeduitDtoIn dto) throws AppException;
    void DataPercentage() throws AppException;
    /**
     * Receives path and file as separate strings, and the interface fixes no format or relation
     * between them.
     */
    void UploadPhoto(String path,String file) throws AppException;
    void UpdateArea(UpdateAreaDtoIn updateAreaDtoIn) throws AppException;
    void UpdateBirthday(UpdateBirthdayDtoIn updateBirthdayDtoIn) throws AppException;
}
