package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IConsultingRecordsView  extends BaseView {
    /**
     * 显示加载动画
     * @param pullToRefresh
     */
    void showProgress(boolean pullToRefresh);

    /**
     * 显示加载动画
     * @param show
     */
    void showDialogProgress(boolean show);

    /**
     * 错误提示
     * @param e
     */
    void showError(Throwable e);

    /**
     * Records arrive paged, and a cancellation reports through CancelSuccess with a BaseDtoOut.
     */
    void ConsultingRecordsList(PageDtoOut<ConsumerConsultingRecordsDtoOut> dtoOut);//咨询记录

    /**
     * 取消预约
     * @param dtoOut
     */
    void CancelSuccess(BaseDtoOut dtoOut);
}
