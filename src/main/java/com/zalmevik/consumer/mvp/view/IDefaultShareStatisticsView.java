/*
 * Extends BaseView with one callback taking a BaseDtoOut; its public modifier is implicit for
 * interface methods anyway.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IDefaultShareStatisticsView extends BaseView {
    public void defaultShareStatistics(BaseDtoOut baseDtoOut);
}
