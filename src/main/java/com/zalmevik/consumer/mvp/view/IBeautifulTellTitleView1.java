/*
 * Declares the same callback as IBeautifulTellTitleView, taking a List of
 * BeautifulTellTitleDtoOut, but as a separate BaseView subtype.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellTitleDtoOut;

import java.util.List;

public interface IBeautifulTellTitleView1 extends BaseView {

    void getBeautifulTellTitle(List<BeautifulTellTitleDtoOut> dtoOut);
}
