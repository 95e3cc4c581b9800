/*
 * View contract with a single callback delivering one BeautifulTellFindMoreUserInfoDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoOut;

/**
 * 个人中心
 */
public interface IUserPageFragment4View extends BaseView {
    void UserData( BeautifulTellFindMoreUserInfoDtoOut dtos);
}
