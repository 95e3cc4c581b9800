/*
 * Extends BaseView with one callback taking an Activity718ListDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity718ListDtoOut;

public interface IActive718SpecialView extends BaseView {

    void active718Special(Activity718ListDtoOut list);

}
