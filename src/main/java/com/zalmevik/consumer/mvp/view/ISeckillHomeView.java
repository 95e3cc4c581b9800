/*
 * Declares two independent callbacks: one takes a HomeCreditProductSecKillDtoOut and the other an
 * ArticleSystemHomeListDtoOut, so an implementer handles each result separately.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;

public interface ISeckillHomeView extends BaseView {

    void seckillHome(HomeCreditProductSecKillDtoOut mHomeCreditProductSecKillDtoOut);

    void getClassShow(ArticleSystemHomeListDtoOut mArticleSystemHomeListDtoOut);
}
