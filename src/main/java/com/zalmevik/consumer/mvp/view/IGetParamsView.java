/*
 * Single callback that hands a BeautifulTellParamsDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellParamsDtoOut;

public interface IGetParamsView extends BaseView {
    void getParams(BeautifulTellParamsDtoOut out);
}
