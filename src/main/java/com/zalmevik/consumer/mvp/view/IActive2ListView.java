/*
 * Extends BaseView with a callback for a PageDtoOut page of Activity2ConsumerPageDtoOut items and
 * a no-argument HideLoadingState hook.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IActive2ListView extends BaseView {

    void HideLoadingState();

    void active2_list(PageDtoOut<Activity2ConsumerPageDtoOut> dtoOut);

}
