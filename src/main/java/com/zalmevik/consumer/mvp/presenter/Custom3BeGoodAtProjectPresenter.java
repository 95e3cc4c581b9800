/*
 * Declares one presenter call that loads the projects shown on a detail page, from a
 * MainAuthorShowCompanyListDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MainAuthorShowCompanyListDtoIn;

/**
 * 详情的擅长项目
 */

public interface Custom3BeGoodAtProjectPresenter extends BasePresenter {
    void custom3BeGoodAtProject(MainAuthorShowCompanyListDtoIn ts)throws AppException;
}
