/*
 * Extends BaseView with one callback receiving a single ConsumerVideoActivityBannerDtoOut object.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ConsumerVideoActivityBannerDtoOut;

/**
 * 视频点赞图片
 */

public interface ICustom4VideoPriseImageView extends BaseView {
    void getVideoPriseImage(ConsumerVideoActivityBannerDtoOut dto);

}
