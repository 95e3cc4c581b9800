/*
 * Extends BaseView with a loading hook, an error callback taking the Throwable, and
 * evaluate_success, which receives the BaseDtoOut of a submitted evaluation.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IConsultingEvalusteView extends BaseView {
    void showProgress(boolean pullToRefresh);//显示加载动画
    /**
     * 错误提示
     *
     * @param e
     */
    void showError(Throwable e);

    //医咨询记录评价
    void evaluate_success(BaseDtoOut baseDtoOut);
}
