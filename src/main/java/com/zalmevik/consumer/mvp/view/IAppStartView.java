/*
 * Extends BaseView with a callback for a StartPageDtoOut and a showError hook that takes no
 * arguments.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.StartPageDtoOut;

public interface IAppStartView extends BaseView {

    void appStart(StartPageDtoOut startPage);
    void showError();

}
