/*
 * Declares two void requests sharing the GiftTaskPageDtoIn input type, a plain list call and a
 * Page variant; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;

public interface GiftTaskPresenter extends BasePresenter {

    void GiftTaskList(GiftTaskPageDtoIn giftTaskPageDtoIn) throws AppException;

    void GiftTaskListPage(GiftTaskPageDtoIn giftTaskPageDtoIn) throws AppException;

}
