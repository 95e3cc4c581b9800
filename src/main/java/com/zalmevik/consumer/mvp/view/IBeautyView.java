package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * Declares progress and error callbacks alongside the paged article list that BeautyList delivers.
 */
public interface IBeautyView  extends BaseView {

    /**
     * 显示加载动画
     * @param pullToRefresh
     */
    void showProgress(boolean pullToRefresh);

    /**
     * 错误提示
     * @param e
     */
    void showError(Throwable e);

    /**
     * 美颜荟底部精彩文章
     * @param builder
     */
    void BeautyList(PageDtoOut<ArticleDtoOut> builder);

}
