/*
 * Offers active2_list and active2_listPage, both taking an Activity2ConsumerPageDtoIn; the
 * interface fixes no order between them, and either may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;

/**
 * 活动二列表
 */

public interface Active2ListPresenter extends BasePresenter {
    void active2_list(Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn) throws AppException;
    void active2_listPage(Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn) throws AppException;
}
