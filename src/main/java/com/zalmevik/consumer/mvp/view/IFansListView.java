/*
 * Receives one page of BeautifulTellFansPageDtoOut entries wrapped in PageDtoOut for the fans
 * list.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellFansPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IFansListView extends BaseView {
    void fansList(PageDtoOut<BeautifulTellFansPageDtoOut> out);
}
