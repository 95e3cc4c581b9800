/*
 * Extends BaseView with one callback receiving a PageDtoOut of ConsumerVideoActivityPageDtoOut, so
 * rows come wrapped in a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 视频点赞页面
 */

public interface ICustom4VIdeoPriseAllView extends BaseView {

    void getCustom4VideoPriseAll(PageDtoOut<ConsumerVideoActivityPageDtoOut> dto);

}
