/*
 * Callbacks for an article screen: the article detail, a paged comment list, three related lists,
 * a follow result, and the outcomes of the dashang action.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface BeautyInfomationView extends BaseView {
    void getInfomation(BeautifulTellArticleViewDtoOut baseDtoOut);
    /**
     * Takes the same BaseTellArticleViewDtoOut type as getInfomation.
     */
    void freshShang(BeautifulTellArticleViewDtoOut baseDtoOut);
    void getComment(PageDtoOut<BeautifulTellCommentPageDtoOut> result);

    void dashang(BaseDtoOut baseDtoOut);

    void follow(BeautifulTellAttentionUserDtoOut baseDtoOut);

    void getMeigou(ListDtoOut<BeautifulCreditProductListDtoOut> result);

    void getAnli(ListDtoOut<BeautifulTellArticleSystemListDtoOut> result);

    void getHuati(ListDtoOut<BeautifulTellArticleListDtoOut> result);

    /**
     * The only callback here with no argument, so it carries no data.
     */
    void dashangNoScore();
}
