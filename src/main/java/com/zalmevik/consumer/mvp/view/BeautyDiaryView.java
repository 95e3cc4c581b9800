/*
 * Callbacks for a screen built from several results: one detail record, three lists wrapped in
 * ListDtoOut for articles, products and services, and a comment list.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulConvergeJourArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourServiceListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoOut;
import com.talvodor.pmall.dto.BeautifuljourCommentPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface BeautyDiaryView extends BaseView {
    void getInfomation(BeautifulConvergeJourViewDtoOut baseDtoOut);
    void getZhuanlan(ListDtoOut<BeautifulConvergeJourArticleListDtoOut> result);

    void getMeigou(ListDtoOut<BeautifulConvergeJourProductListDtoOut> result);

    void getFuwu(ListDtoOut<BeautifulConvergeJourServiceListDtoOut> result);

    /**
     * The only paged callback here, taking PageDtoOut, while the other lists arrive whole.
     */
    void getComList(PageDtoOut<BeautifuljourCommentPageDtoOut> result);
}
