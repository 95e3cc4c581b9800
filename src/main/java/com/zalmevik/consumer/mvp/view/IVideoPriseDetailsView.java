/*
 * View contract with one callback receiving a ConsumerVideoActivityViewDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoOut;

/**
 * 视频点赞详情
 */
public interface IVideoPriseDetailsView extends BaseView {
    void getVideoPriseDetails(ConsumerVideoActivityViewDtoOut dtos);
}
