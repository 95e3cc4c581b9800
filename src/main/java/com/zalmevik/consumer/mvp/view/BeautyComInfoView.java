/*
 * Receives one page of child comment records wrapped in the PageDtoOut container.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface BeautyComInfoView extends BaseView {
    void getSecondComment(PageDtoOut<BeautifulTellCommentChildPageDtoOut> result);
}
