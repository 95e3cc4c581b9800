/*
 * Receives one page of BeautifulTellParisePageDtoOut entries wrapped in PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellParisePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IFabulousListView extends BaseView {
    void fabulousList(PageDtoOut<BeautifulTellParisePageDtoOut> out);
}
