/*
 * Declares one request, active2Recommend, that takes a RecommendedActivity2DtoIn and may throw
 * AppException; the lifecycle hooks are inherited.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.RecommendedActivity2DtoIn;

/**
 * 活动二推荐
 */

public interface Active2RecommendPresenter extends BasePresenter {
    void active2Recommend(RecommendedActivity2DtoIn recommendedActivity2DtoIn) throws AppException;

}
