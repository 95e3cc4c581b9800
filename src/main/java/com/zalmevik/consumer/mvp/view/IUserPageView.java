/*
 * View contract with two callbacks, each receiving its own DTO type for user info and following.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoOut;

/**
 * 个人首页
 */
public interface IUserPageView extends BaseView {
    void UserInfo(BeautifulTellFindUserInfoDtoOut dtos);

    /**
     * Takes a BeautifulTellAttentionUserDtoOut, a different type from UserInfo.
     */
    void followUser(BeautifulTellAttentionUserDtoOut dtos);
}
