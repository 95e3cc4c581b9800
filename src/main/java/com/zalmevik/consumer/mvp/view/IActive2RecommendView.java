/*
 * Extends BaseView with one callback taking a RecommendedActivity2DtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RecommendedActivity2DtoOut;

public interface IActive2RecommendView extends BaseView {

    void active2recommend(RecommendedActivity2DtoOut active2DtoOut);
}
