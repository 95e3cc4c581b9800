/*
 * View contract with one callback taking a BaseDtoOut for libaoTuiKuan.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface LiBaoTuiKuanCommitView extends BaseView {
    void libaoTuiKuan(BaseDtoOut dto);
}
