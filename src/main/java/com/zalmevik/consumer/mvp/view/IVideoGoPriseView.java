/*
 * View contract with one callback receiving the generic BaseDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 视频点赞或取消点赞
 */
public interface IVideoGoPriseView extends BaseView {
    void getVideoGoPriseView(BaseDtoOut dtos);
}
