/*
 * Extends BaseView with one callback, activeFeedBackDelImage, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IActiveFeedBackDelImageView extends BaseView {

    void activeFeedBackDelImage(BaseDtoOut dtoOut);

}
