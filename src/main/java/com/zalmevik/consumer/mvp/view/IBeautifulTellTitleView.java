/*
 * Extends BaseView with one callback receiving a List of BeautifulTellTitleDtoOut entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;

import java.util.List;

public interface IBeautifulTellTitleView extends BaseView {


    void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> dtoOut);
}
