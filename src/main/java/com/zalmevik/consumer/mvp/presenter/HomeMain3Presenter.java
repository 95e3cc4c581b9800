/*
 * Declares two void requests, one parameterless and one taking a MyWorkbenchNewsDtoIn; both may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;

public interface HomeMain3Presenter extends BasePresenter{
    void homeLevel() throws AppException;
    void getMyWorkbenchNews(MyWorkbenchNewsDtoIn myWorkbenchNewsDtoIn) throws AppException;
}
