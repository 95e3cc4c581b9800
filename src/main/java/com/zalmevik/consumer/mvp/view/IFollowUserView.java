/*
 * Single callback receiving the BeautifulTellAttentionUserDtoOut result of following a user.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;

public interface IFollowUserView extends BaseView {
    void followUser(BeautifulTellAttentionUserDtoOut out);
}
