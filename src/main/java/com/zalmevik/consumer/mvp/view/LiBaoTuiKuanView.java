/*
 * View contract receiving libaoTuiKuan and libaoYanZheng results as DTOs.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;

public interface LiBaoTuiKuanView extends BaseView {
    void libaoTuiKuan(BaseDtoOut dto);

    void libaoYanZheng(CreditOrderValidateTypeDtoOut dto);

    /**
     * Takes a plain message string rather than a DTO.
     */
    void cantTuiKuan(String message);
}
